/*
 * Signs order text with RSA over SHA-1 using a Base64-encoded PKCS#8 private key and returns the
 * signature as Base64.
 */
package com.jalnomex.qtrunningbang.payment.alipay;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 订单签名：SHA1withRSA，私钥为 Base64 的 PKCS#8
 */
public class SignUtils {

    /**
     * @return Base64 签名；私钥无效时返回 null
     */
    public static String sign(String content, String privateKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            // The text is signed as UTF-8 bytes, so the verifier must hash the same encoding of
            // the same string.
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line with no line breaks.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
