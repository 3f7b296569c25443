package unnamed;

/**
 * The originator info of CMS enveloped data: its certificates and CRLs (both optional).
 */
public final class OriginatorInfoData {
    public SetNode certificates;
    public SetNode crls;
}
