// Stand-in for the Alibaba OSS SDK: asked for an STS token whenever an upload needs a fresh one.
package com.alibaba.sdk.android.oss.model;

public abstract class StsTokenGetter {
    public abstract OSSFederationToken getFederationToken();
}
