/*
 * Callback that receives the file name of a finished download.
 */
package com.dorvorio.playerocity.listener;

public interface OnDownloadCompleteListener {
    void onDonwloadComplete(String fileName);
}
