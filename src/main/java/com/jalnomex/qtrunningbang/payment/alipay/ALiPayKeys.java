/*
 * Holds fixed Alipay credentials as string constants: a partner id, a receiving seller account, a
 * merchant RSA private key and the Alipay RSA public key used to verify signatures.
 */
package com.jalnomex.qtrunningbang.payment.alipay;

public final class ALiPayKeys {

	// 合作身份者id
	public static final String PARTNER = "YOUR_PARTNER_ID";

	// 收款支付宝账号
	public static final String SELLER = "seller@payments.example";

	// 商户（RSA）私钥
	public static final String RSA_PRIVATE = "";

	// 支付宝（RSA）公钥 用于签名验证
	public static final String RSA_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRA "
			+ "FljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQE "
			+ "B/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5Ksi "
			+ "NG9zpgmLCUYuLkxpLQIDAQAB";
}
