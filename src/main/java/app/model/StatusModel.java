/*
 * Holds one int status, set in the constructor and read through getStatus or the public, non-final
 * field.
 */
package app.model;

public class StatusModel {
    public int status;

    public StatusModel(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }
}
