/*
 * Drives the VIP, wallet, earnings and withdrawal screens of a signed-in member by tapping and
 * typing on-screen texts, then checks toasts, shown texts and the backend's logged calls. Coins,
 * earnings and a pay password are written straight into the backend's member records through
 * credit. WeChat orders are only created, except where a pay result is handed to the app's WeChat
 * pay entry screen.
 */
package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jalsatra.rallatia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import app.main.Constants;
import backend.Backend;

/** W1-W6 and X7: VIP, the wallet, earnings, withdrawal, pay accounts and records, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {
    private final Backend backend = Device.testBackend();
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    public WalletTest() throws Exception {
    }

    /**
     * Every member here shares one password; only the phone number picks the member.
     */
    private void signIn(String phone) throws Exception {
        device.atSignIn();
        device.signIn(phone, "123456");
    }

    /** Test code alone credits a member: no run of the app can. */
    private void credit(int id, String field, Object value) {
        // Reaches backend.members.byId by reflection and sets the field on the member stored under
        // that id, with no call from the app.
        Map<Integer, ?> members = ReflectionHelpers.getField(ReflectionHelpers.getField(backend, "members"), "byId");
        ReflectionHelpers.setField(members.get(id), field, value);
    }

    @Test
    public void vipWithoutCoinsIsRefusedByWeChatLeftUnpaidAndBoughtWithCoins() throws Exception {
        signIn("13800138016");
        device.steps("tap 我的", "tap 开通会员", "tap 立即开通");
        // Tapping pay before choosing a plan gives the choose-a-recharge toast.
        assertEquals("请选择充值", ShadowToast.getTextOfLatestToast());
        device.steps("tap 3个月", "tap 立即开通", "tap 确定支付");
        // A logged call reads verb, path, HTTP status and envelope code, so this openVip order
        // succeeded; still no membership follows while it stays unpaid.
        assertTrue(Device.calls().contains("POST ume-api/wxpay/openVip -> 200 200"));
        assertTrue(device.shows("当前未开通会员"));
        device.steps("tap 立即开通", "tap 选择嘟嘟币支付", "tap 确定支付");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        // With 1000 coins, the same coin payment that was refused for a low balance now opens the
        // membership.
        credit(1016, "goldCoin", 1000);
        device.steps("tap 立即开通", "tap 选择嘟嘟币支付", "tap 确定支付");
        assertTrue(!device.shows("当前未开通会员"));
    }

    @Test
    public void aTopUpCreatesAWeChatOrderThatStaysUnpaid() throws Exception {
        signIn("13800138013");
        device.steps("tap 我的", "tap 钱包", "tap 立即充值");
        assertEquals("请选择充值", ShadowToast.getTextOfLatestToast());
        device.steps("tap 选择充值套餐", "tap 立即充值", "tap 确定支付");
        assertTrue(Device.calls().contains("POST ume-api/wxpay/rechargeCoin -> 200 200"));
        assertEquals("0", ((TextView) device.find("嘟嘟币余额")).getText().toString());
    }

    @Test
    public void weChatsPayResultReachesItsEntryScreenAndAPaidOneReloadsTheWallet() throws Exception {
        signIn("13800138013");
        device.steps("tap 我的", "tap 钱包");
        // Splitting on the call gives one more piece than there are balance calls, so a larger
        // count later means a result fetched the balance again.
        int balances = Device.calls().split("GET ume-api/wallet/balance").length;
        // -1 is a failed payment and must give the failure toast; 0 is a paid one and must give
        // the success toast and reload the wallet.
        for (int errCode : new int[]{-1, 0}) {
            // WeChat's part: the pay result as WeChat's SDK hands it to the app's entry screen
            PayResp result = new PayResp();
            result.errCode = errCode;
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
            args.targetClassName = WXPayEntryActivity.class.getName();
            args.bundle = new Bundle();
            result.toBundle(args.bundle);
            args.content = "weixin://sendresp?appid=" + Constants.WECHAT_APP_ID;
            Application app = RuntimeEnvironment.getApplication();
            MMessageActV2.send(app, args);
            // Robolectric only records the activity that MMessageActV2.send starts. The test takes
            // that intent back, adds the wx_token_key extra, starts it, and settle lets the entry
            // screen run.
            Intent fromWeChat = Shadows.shadowOf(app).getNextStartedActivity();
            app.startActivity(fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
            device.settle();
        }
        assertTrue(ShadowToast.showedToast("支付失败"));
        assertTrue(ShadowToast.showedToast("购买成功"));
        assertTrue(Device.calls().split("GET ume-api/wallet/balance").length > balances);
    }

    @Test
    public void earningsAreExchangedAndWithdrawnWithThePayPasswordToADefaultAccount() throws Exception {
        credit(1015, "balanceCents", 10000);
        credit(1015, "jyPassword", "246810");
        signIn("13800138015");
        // From 10000 cents of earnings, exchanging 5 leaves 95.0, as the next assertion expects.
        device.steps("tap 我的", "tap 钱包", "tap 收益", "tap 兑换嘟嘟币", "type 请输入金额 5", "tap 确定兑换");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(device.shows("95.0"));

        // Submitting the empty card form is refused for the missing real name.
        device.steps("tap 收益", "tap 提现", "tap 添加提现账号", "tap 提现方式管理", "tap 绑定银行卡", "tap 提交");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        device.steps("type 请输入真实姓名 宋婷", "type 请输入银行卡号 6222021234567890", "type 请输入开户银行 工商银行",
                "type 请输入开户行所属支行 武汉光谷支行", "tap 设为默认账户", "tap 提交", "back", "back");
        // 10 is below the minimum of 20 given in the field's hint, so the toast names 20.
        device.steps("tap 提现", "type 最低提现金额20元 10", "tap 确认提现");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("20"));
        // A wrong pay password is refused; the one credited above lets the withdrawal reach
        // withdrawApply.
        device.steps("type 最低提现金额20元 50", "tap 确认提现", "type 请输入交易密码 135790", "tap 确定");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        device.steps("tap 确认提现", "type 请输入交易密码 246810", "tap 确定");
        assertTrue(Device.calls().contains("POST ume-api/wallet/withdrawApply -> 200 200"));
    }

    @Test
    public void recordsOfAMonthOpenFromThePickerLeftAsItWas() throws Exception {
        credit(1009, "balanceCents", 2000);
        signIn("13800138009");
        device.steps("tap 我的", "tap 钱包", "tap 收益", "tap 兑换嘟嘟币", "type 请输入金额 3", "tap 确定兑换",
                "tap 账单记录", "tap 账单月份", "tap 确定");
        // Exchanging 3 from 2000 cents of earnings is expected to show in that month's records as
        // +30 coins.
        assertTrue(device.shows("+30 嘟嘟币"));
    }
}
