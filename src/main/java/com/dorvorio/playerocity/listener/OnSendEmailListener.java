/*
 * Single no-argument callback signalling that an email was sent.
 */
package com.dorvorio.playerocity.listener;

public interface OnSendEmailListener {
    void onSendEmail();
}
