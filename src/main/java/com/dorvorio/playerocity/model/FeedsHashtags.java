package com.dorvorio.playerocity.model;

import java.io.Serializable;

/**
 * Serializable model for one hashtag plus a checked flag. The flag starts false and the name
 * starts null until their setters run.
 */
public class FeedsHashtags implements Serializable {


    private static final long serialVersionUID = 1L;
    private String hashtag_name;
    private boolean checked;

    /**
     * @return the hashtag_name
     */
    public String getHashtag_name() {
        return hashtag_name;
    }

    /**
     * @param hashtag_name the hashtag_name to set
     */
    public void setHashtag_name(String hashtag_name) {
        this.hashtag_name = hashtag_name;
    }

    /**
     * @return the checked
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * @param checked the checked to set
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }




}
