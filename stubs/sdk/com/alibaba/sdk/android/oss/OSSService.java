// Stand-in for the Alibaba OSS SDK's service: objects are files in a local folder that the stand-in server serves.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.AuthenticationType;
import com.alibaba.sdk.android.oss.model.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.StsTokenGetter;
import com.alibaba.sdk.android.oss.storage.OSSBucket;
import com.alibaba.sdk.android.oss.storage.OSSFile;

import java.io.File;
import java.io.IOException;

/** Objects are kept at <stub.oss.dir>/<object key> (system property, default target/oss); requests need the STS token. */
public class OSSService {
    private Context context;
    private String hostId;
    private long clockOffsetSec;
    private AuthenticationType authenticationType;
    private StsTokenGetter tokenGetter;
    private OSSFederationToken token;

    OSSService() {
    }

    public void setApplicationContext(Context context) {
        this.context = context;
    }

    public void setGlobalDefaultHostId(String hostId) {
        this.hostId = hostId;
    }

    /** The server's clock, used to tell whether the held token has expired. */
    public void setCustomStandardTimeWithEpochSec(long epochSec) {
        clockOffsetSec = epochSec - System.currentTimeMillis() / 1000;
    }

    public void setAuthenticationType(AuthenticationType type) {
        authenticationType = type;
    }

    public void setGlobalDefaultStsTokenGetter(StsTokenGetter getter) {
        tokenGetter = getter;
    }

    public OSSBucket getOssBucket(String name) {
        return new OSSBucket(name);
    }

    public OSSFile getOssFile(OSSBucket bucket, String key) {
        return new OSSFile(this, bucket, key);
    }

    /** Where an object is kept. */
    public static File fileOf(String key) {
        return new File(System.getProperty("stub.oss.dir", "target/oss"), key);
    }

    /** A request needs a token: the getter is asked when none is held or the held one has expired. */
    public synchronized void authorize() throws IOException {
        if (authenticationType != AuthenticationType.FEDERATION_TOKEN) {
            return;
        }
        if (token == null || token.getExpiration() <= System.currentTimeMillis() / 1000 + clockOffsetSec) {
            token = tokenGetter == null ? null : tokenGetter.getFederationToken();
        }
        if (token == null) {
            throw new IOException("no STS token");
        }
    }
}
