package io.afu.dnspod.dto;

/**
 * The Record.Modify reply; only its status is read.
 */
public class UpdateRecordResp {

    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
