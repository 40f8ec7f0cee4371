/*
 * Immutable pair of the operation byte a reply answers and its status byte, built by the operation
 * handlers from reply bytes 2 and 3.
 */
package com.telnedor.oximetersdk.model.data;

/**
 * The device's acknowledgement of a command: status 0 is ok.
 */
public class AckData {
    private final int operation;
    private final int status;

    public AckData(int operation, int status) {
        this.operation = operation;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AckData{operation=" + operation + ", status=" + status + '}';
    }
}
