// Stand-in for the Alibaba OSS SDK: who may read a bucket's objects.
package com.alibaba.sdk.android.oss.model;

public enum AccessControlList {
    PUBLIC_READ
}
