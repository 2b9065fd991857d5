// Stand-in for the Alibaba OSS SDK: how uploads are signed (FEDERATION_TOKEN: with an STS token from the getter).
package com.alibaba.sdk.android.oss.model;

public enum AuthenticationType {
    FEDERATION_TOKEN
}
