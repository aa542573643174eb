/*
 * Stands in for UpdateAppUtils 2.x's (teprinciple) model.UpdateConfig.
 * A small replacement written for this project: only the members the app calls.
 */
package model;

/**
 * How the update behaves.
 */
public class UpdateConfig {

    private boolean mForce;

    /**
     * Sets whether the update is forced: the dialog then cannot be cancelled or put off.
     *
     * @param force true for a forced update
     */
    public void setForce(boolean force) {
        mForce = force;
    }

    /** Whether the update is forced. */
    public boolean getForce() {
        return mForce;
    }
}
