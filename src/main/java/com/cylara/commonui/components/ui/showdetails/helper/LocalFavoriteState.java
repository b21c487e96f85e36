/*
 * Tracks a locally made favorite choice with a dirty mark and one level of undo: setFavorite and
 * reset each copy the current favorite and dirty values into a snapshot before changing them, and
 * undo copies them back. The flagged value stays outside this, untouched by the snapshot, reset
 * and undo.
 */
package com.cylara.commonui.components.ui.showdetails.helper;

public class LocalFavoriteState {

    // Previous state, kept so that undo() can restore it
    private LocalFavoriteState snapshot;

    private boolean dirty;

    private boolean favorite;

    private boolean flagged;

    private void saveSnapshot() {
        this.snapshot = new LocalFavoriteState();
        this.snapshot.dirty = this.dirty;
        this.snapshot.favorite = this.favorite;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public void reset() {
        saveSnapshot();
        dirty = false;
        favorite = false;
    }

    /**
     * Before any setFavorite or reset the snapshot is null and undo does nothing; the snapshot is
     * kept afterwards, so a second undo restores the same values again.
     */
    public void undo() {
        if (snapshot == null)
            return;

        dirty = snapshot.dirty;
        favorite = snapshot.favorite;
    }

    public void setFavorite(boolean favorite) {
        saveSnapshot();
        this.favorite = favorite;
        dirty = true;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isDirty() {
        return dirty;
    }

}
