/*
 * Callback passing the integer position of the recipient to delete.
 */
package com.dorvorio.playerocity.listener;

public interface OnDeleteRecipientListener {
    void onDeleteRecipient(int recipientPos);
}
