// Stand-in for the Alibaba OSS SDK: an STS token (key id, secret, security token, expiry in epoch seconds).
package com.alibaba.sdk.android.oss.model;

public class OSSFederationToken {
    private final String tempAk;
    private final String tempSk;
    private final String securityToken;
    private final long expiration;

    public OSSFederationToken(String tempAk, String tempSk, String securityToken, long expiration) {
        this.tempAk = tempAk;
        this.tempSk = tempSk;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public long getExpiration() {
        return expiration;
    }
}
