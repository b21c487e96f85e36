package com.cylara.logic.model;

/**
 * What the app dialog (NBCDialog) shows: its title.
 */
public class DialogData implements java.io.Serializable {
    private final String title;

    public DialogData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
