/*
 * Order confirmation screen with three payment rows, of which at most one is shown as selected,
 * plus payment helpers. init registers the activity with ComponentsManager and wires the rows; a
 * tap on a row goes through onClick to switchTabs, which marks that row's label selected and
 * clears the other two. getOrderInfo builds a quoted key=value order string, using getOutTradeNo
 * for the order number, and sign and getSignType supply the signature and its type parameter.
 * mHandler shows a toast for pay-result and check-result messages, choosing the text from the
 * result status.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.payment.alipay.PayResult;
import com.jalnomex.qtrunningbang.payment.alipay.SignUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class SubmitIndentActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;

    @Bind(R.id.id_relative_wallet)
    RelativeLayout id_relative_wallet;
    @Bind(R.id.id_select_wallet)
    TextView id_select_wallet;
    @Bind(R.id.id_relative_weixin)
    RelativeLayout id_relative_weixin;
    @Bind(R.id.id_text_weixin)
    TextView id_text_weixin;
    @Bind(R.id.id_relative_zhifubao)
    RelativeLayout id_relative_zhifubao;
    @Bind(R.id.id_text_zhifubao)
    TextView id_text_zhifubao;
    @Bind(R.id.id_relative_ok)
    RelativeLayout id_relative_ok;

    /**
     * Index 0 is the wallet label, 1 the weixin label and 2 the zhifubao label, matching the
     * arguments onClick passes to switchTabs.
     */
    private TextView[] textViews = new TextView[3];

    /**
     * Adds userId as an Intent extra under the key "userId", and FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity Context start the screen.
     */
    public static void showSubmitIndentActivity(Context context, int userId) {
        Intent intent = new Intent(context, SubmitIndentActivity.class);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_submit_indent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.affirm_indent));

        id_relative_wallet.setOnClickListener(this);
        id_relative_weixin.setOnClickListener(this);
        id_relative_zhifubao.setOnClickListener(this);
        id_relative_ok.setOnClickListener(this);

        textViews[0] = id_select_wallet;
        textViews[1] = id_text_weixin;
        textViews[2] = id_text_zhifubao;

    }

    /**
     * Any position from 0 to 2 leaves exactly one label selected; a value outside that range
     * clears all three.
     */
    private void switchTabs(int position) {
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The confirm row has a listener but no case here, so like any unlisted id it falls
        // through without effect.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_wallet:
                switchTabs(0);
                break;
            case R.id.id_relative_weixin:
                switchTabs(1);
                break;
            case R.id.id_relative_zhifubao:
                switchTabs(2);
                break;
        }
    }


    //_____________________________________________________________________________________支付宝支付

    private static final int SDK_PAY_FLAG = 1;
    /**
     * These values are the Message.what codes that mHandler switches on; a message with any other
     * code is ignored.
     */
    private static final int SDK_CHECK_FLAG = 2;

    /**
     * The Handler is created on the thread that builds the activity, so its messages are handled
     * on that thread and can show toasts.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // obj must be the raw result String; any other type makes this cast throw
                    // ClassCastException.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals treats null as unequal to both codes, so a missing status,
                    // like any other unmatched value, ends in the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(SubmitIndentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(SubmitIndentActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(SubmitIndentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // obj is appended through string concatenation, so any object type, or null,
                    // can be shown here.
                    Toast.makeText(SubmitIndentActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * create the order info. 创建订单信息
     */
    public String getOrderInfo(String subject, String body, String price) {
        // Each part is appended as key="value" joined by &, so subject "Run", body "5k" and price
        // "0.01" add &subject="Run"&body="5k"&total_fee="0.01"; the values are inserted as given.
        String orderInfo = "";
        // 签约合作者身份ID(partnerId)
        orderInfo += "partner=" + "\"" + "YOUR_PARTNER_ID" + "\"";
        // 签约卖家支付宝账号(sellerAccountName.seller_id)
        orderInfo += "&seller_id=" + "\"" + "seller@payments.example" + "\"";
        // 商户网站唯一订单号(out_trade_no)
        orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";

        // 商品名称(subject)
        orderInfo += "&subject=" + "\"" + subject + "\"";
        // 商品详情(body)
        orderInfo += "&body=" + "\"" + body + "\"";
        // 商品金额(total_fee)
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径(notify_url)
        orderInfo += "&notify_url=" + "\"" + "http://notify.msp.hk/notify.htm" + "\"";

        // 服务接口名称, 固定值(service)
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        // 支付类型, 固定值(payment_type)
        orderInfo += "&payment_type=\"1\"";

        // 参数编码, 固定值
        orderInfo += "&_input_charset=\"utf-8\"";
        orderInfo += "&it_b_pay=\"30m\"";

        // 不需要修改
        orderInfo += "&return_url=\"m.alipay.com\"";

        // The returned string is what sign takes as its content; the signature and getSignType's
        // fragment are added by the caller.
        return orderInfo;
    }

    /**
     * get the out_trade_no for an order. 生成商户订单号，该值在商户端应保持唯一（可自定义格式规范）
     */
    public String getOutTradeNo() {
        // Ten digits of month, day, hour, minute and second come first, then the random int, cut
        // to 15 characters. At 07 March 14:05:09 with nextInt 1234567890 the key is "0307140509" +
        // "1234567890", giving "030714050912345".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String key = format.format(date);
        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    public String sign(String content) {
        // All signing happens in SignUtils.sign; this method only passes the order string on with
        // the key argument fixed in this class.
        return SignUtils.sign(content, "");
    }

    /**
     * get the sign type we use. 获取签名方式
     */
    public String getSignType() {
        // Returns a ready-made parameter fragment in the same key="value" form as getOrderInfo, so
        // it can be joined to the order string with &.
        return "sign_type=\"RSA\"";
    }
}
