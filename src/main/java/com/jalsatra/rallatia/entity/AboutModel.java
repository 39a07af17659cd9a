package com.jalsatra.rallatia.entity;

/**
 * The addresses of the user agreement and the privacy policy.
 */
public class AboutModel {

    public String agreementUrl;
    public String policyUrl;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }
}
