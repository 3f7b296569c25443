package unnamed;

import java.util.List;

/** The consent server's answer as parsed: statuses, the form to show, token and storage actions. */
public final class ConsentResponse {
    public int status;
    public String errorDetail;
    public int formStatus;
    public String formType;
    public String formData;
    public String token;
    public List storedInfo;
    /** ConsentStorageAction items. */
    public List actions;
}
