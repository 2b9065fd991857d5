package com.jalnomex.qtrunningbang.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The phone check that login, sign-up and password reset run before any request, and the
 * password digest they send.
 */
public class ValidatorTest {

    @Test
    public void isMobileAcceptsElevenDigitMobileNumbers() {
        for (String phone : new String[]{"13812345678", "15000000000", "17712345678", "19912345678"}) {
            assertTrue(phone, Validator.isMobile(phone));
        }
    }

    @Test
    public void isMobileRejectsAnythingElse() {
        for (String phone : new String[]{"", "1381234567", "138123456789", "12345678901", "23812345678",
                "1381234567a", " 13812345678", "138-1234-5678", "+8613812345678"}) {
            assertFalse(phone, Validator.isMobile(phone));
        }
        assertFalse(Validator.isMobile(null));
    }

    @Test
    public void getSha256IsLowerCaseHexOfUtf8() {
        assertEquals("8d969eef6ecad3c29a3a629280e686cf0c3f5d5a86aff3ca12020c923adc6c92", Utils.getSha256("123456"));
        assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", Utils.getSha256(""));
        assertEquals("16b48dbc4fb671e00656a5c74769a26b85d8f8917cea0b07c262c8e572b5830a", Utils.getSha256("跑步abc"));
        // leading zero bytes are kept, so every digest has 64 characters
        assertEquals("00065549e5091a575440cb5fcb9b8613210485f7b55e98b8832be4d7f50cb724", Utils.getSha256("pwd396"));
    }
}
