// Stand-in for the Alibaba OSS SDK's object: upload copies the file into the stand-in's folder, delete removes it.
package com.alibaba.sdk.android.oss.storage;

import com.alibaba.sdk.android.oss.OSSService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class OSSFile {
    private final OSSService service;
    private final OSSBucket bucket;
    private final String key;
    private File source;
    private boolean checkMd5;

    public OSSFile(OSSService service, OSSBucket bucket, String key) {
        this.service = service;
        this.bucket = bucket;
        this.key = key;
    }

    /** The content type is not kept: the folder holds only the bytes. */
    public void setUploadFilePath(String path, String contentType) throws FileNotFoundException {
        File file = new File(path);
        if (!file.isFile()) {
            throw new FileNotFoundException(path);
        }
        source = file;
    }

    public void enableUploadCheckMd5sum() {
        checkMd5 = true;
    }

    /** Synchronous, as in the SDK. */
    public void upload() throws IOException {
        service.authorize();
        // The bucket plays no part here: the file depends only on the key, so the same key in two
        // buckets shares one file, whereas OSS keeps each bucket's objects apart.
        File target = OSSService.fileOf(key);
        target.getParentFile().mkdirs();
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        if (checkMd5 && !Arrays.equals(md5(source), md5(target))) {
            target.delete();
            throw new IOException("MD5 check failed for " + key);
        }
    }

    public String getObjectKey() {
        return key;
    }

    public void delete() throws IOException {
        service.authorize();
        File file = OSSService.fileOf(key);
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + key);
        }
    }

    private static byte[] md5(File file) throws IOException {
        try {
            return MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
