/*
 * Callback passing a hashtag together with a string naming its upload type.
 */
package com.dorvorio.playerocity.listener;

public interface OnUploadHashtagListener {
    void onUploadHashtag(String hashtag, String uploadType);
}
