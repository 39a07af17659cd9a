package com.jalsatra.rallatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import backend.Backend;

/** W1-W6: VIP, the wallet, earnings, withdrawal, pay accounts and records, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {
    private final Backend backend = Device.testBackend();
    private final Device device = new Device(new PrintStream(new ByteArrayOutputStream()));

    public WalletTest() throws Exception {
    }

    private void signIn(String phone) throws Exception {
        device.atSignIn();
        device.signIn(phone, "123456");
    }

    /** Test code alone credits a member: no run of the app can. */
    private void credit(int id, String field, Object value) {
        Map<Integer, ?> members = ReflectionHelpers.getField(ReflectionHelpers.getField(backend, "members"), "byId");
        ReflectionHelpers.setField(members.get(id), field, value);
    }

    private static String calls() throws Exception {
        return new String(Files.readAllBytes(new File(System.getProperty("backend.log")).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void vipWithoutCoinsIsRefusedByWeChatLeftUnpaidAndBoughtWithCoins() throws Exception {
        signIn("13800138016");
        device.steps("tap 我的", "tap 开通会员", "tap 立即开通");
        assertEquals("请选择充值", ShadowToast.getTextOfLatestToast());
        device.steps("tap 3个月", "tap 立即开通", "tap 确定支付");
        assertTrue(calls().contains("POST ume-api/wxpay/openVip -> 200 200"));
        assertTrue(device.shows("当前未开通会员"));
        device.steps("tap 立即开通", "tap 选择嘟嘟币支付", "tap 确定支付");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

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
        assertTrue(calls().contains("POST ume-api/wxpay/rechargeCoin -> 200 200"));
        assertEquals("0", ((TextView) device.find("嘟嘟币余额")).getText().toString());
    }

    @Test
    public void earningsAreExchangedAndWithdrawnWithThePayPasswordToADefaultAccount() throws Exception {
        credit(1015, "balanceCents", 10000);
        credit(1015, "jyPassword", "246810");
        signIn("13800138015");
        device.steps("tap 我的", "tap 钱包", "tap 收益", "tap 兑换嘟嘟币", "type 请输入金额 5", "tap 确定兑换");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(device.shows("95.0"));

        device.steps("tap 收益", "tap 提现", "tap 添加提现账号", "tap 提现方式管理", "tap 绑定银行卡", "tap 提交");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        device.steps("type 请输入真实姓名 宋婷", "type 请输入银行卡号 6222021234567890", "type 请输入开户银行 工商银行",
                "type 请输入开户行所属支行 武汉光谷支行", "tap 设为默认账户", "tap 提交", "back", "back");
        device.steps("tap 提现", "type 最低提现金额20元 10", "tap 确认提现");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("20"));
        device.steps("type 最低提现金额20元 50", "tap 确认提现", "type 请输入交易密码 135790", "tap 确定");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        device.steps("tap 确认提现", "type 请输入交易密码 246810", "tap 确定");
        assertTrue(calls().contains("POST ume-api/wallet/withdrawApply -> 200 200"));
    }

    @Test
    public void recordsOfAMonthOpenFromThePickerLeftAsItWas() throws Exception {
        credit(1009, "balanceCents", 2000);
        signIn("13800138009");
        device.steps("tap 我的", "tap 钱包", "tap 收益", "tap 兑换嘟嘟币", "type 请输入金额 3", "tap 确定兑换",
                "tap 账单记录", "tap 账单月份", "tap 确定");
        assertTrue(device.shows("+30 嘟嘟币"));
    }
}
