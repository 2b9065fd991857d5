/*
 * Checks the Alipay helpers: PayResult splits a raw result string into its braced fields, and
 * SignUtils.sign produces a Base64 SHA1-with-RSA signature over an order's UTF-8 bytes, which the
 * generated key pair's public key verifies.
 */
package com.jalnomex.qtrunningbang.payment.alipay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Order signing and reading the pay result, as SubmitIndentActivity uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayTest {

    @Test
    public void payResultReadsStatusAndResult() {
        // Fields are key={value} pairs separated by semicolons; status and result are read from
        // inside the braces.
        PayResult ok = new PayResult("resultStatus={9000};memo={};result={partner=\"p\"&success=\"true\"}");
        assertEquals("9000", ok.getResultStatus());
        assertEquals("partner=\"p\"&success=\"true\"", ok.getResult());

        PayResult cancelled = new PayResult("resultStatus={6001};memo={用户取消};result={}");
        assertEquals("6001", cancelled.getResultStatus());
        // Empty braces give an empty string, not null.
        assertEquals("", cancelled.getResult());
    }

    @Test
    public void signIsVerifiableRsaSha1() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        // The private key is passed as Base64 of its PKCS#8 encoding, the form getEncoded returns
        // for an RSA private key.
        String privateKey = java.util.Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        String order = "partner=\"p\"&subject=\"跑步\"&total_fee=\"0.01\"";

        String sign = SignUtils.sign(order, privateKey);

        // Verifying over the same UTF-8 bytes shows the signature covers the order text exactly as
        // given, Chinese subject included.
        Signature verifier = Signature.getInstance("SHA1WithRSA");
        verifier.initVerify(pair.getPublic());
        verifier.update(order.getBytes("UTF-8"));
        assertTrue(verifier.verify(java.util.Base64.getDecoder().decode(sign)));
        // SubmitIndentActivity passes an empty key: no signature rather than a crash
        assertNull(SignUtils.sign(order, ""));
    }
}
