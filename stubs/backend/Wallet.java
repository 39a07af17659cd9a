/*
 * Part of the backend stand-in (see Backend.java): the wallet and VIP. The VIP plans and coin plans
 * (vip_plans.json, coin_plans.json) and the wallet's settings (wallet.json: the coins one yuan buys,
 * the withdrawal minimum and fee rate, the invented WeChat merchant); the pay orders of WeChat and
 * Alipay, which are logged and stay unpaid (no payment service can be reached), WeChat's answered
 * with the signed parameters the app hands to its SDK; buying VIP with coins; the balances
 * (coins, and cash: available, frozen, unusable); exchanging cash for coins; the withdrawal accounts
 * (bank card, WeChat, Alipay, with an uploaded payee QR picture) and withdrawal applications
 * checked against the member's pay password; and the coin and cash records by month. Every movement
 * of coins or cash writes a record here (Home's and Moments' coin payments call coins()); coins
 * spent on VIP also write a wallet reminder.
 */
package backend;

import backend.Backend.Call;
import backend.Backend.Part;
import backend.Backend.Refusal;
import backend.Members.Member;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.Backend.map;

class Wallet {
    /** One line of a member's coin or cash records (WalletModel): direction 0 in, 1 out. */
    static class Entry {
        String origin;
        String createTime;
        int direction;
        /** Coins as a whole number, cash as yuan with two decimals. */
        String amount;
    }

    /** A withdrawal account (PayAccountModel): type 1 bank card, 2 WeChat, 3 Alipay. */
    static class Account {
        int id;
        int memberId;
        int type;
        String accountNo = "";
        String accountName = "";
        String bankName = "";
        String bankNetName = "";
        /** The uploaded payee QR picture of a WeChat or Alipay account, "" when none. */
        String qrCodeUrl = "";
        int isDefault;
    }

    /** The format of vipExpirationTime. */
    private static final DateTimeFormatter VIP_TIME = DateTimeFormatter.ofPattern(Backend.TIME);
    private final SecureRandom random = new SecureRandom();
    private final Backend backend;
    private final List<JsonObject> vipPlans = new ArrayList<>();
    private final List<JsonObject> coinPlans = new ArrayList<>();
    /** The coins one yuan buys. */
    private final int cnyCmRate;
    /** The least cash one withdrawal takes, in whole yuan. */
    private final int minMoney;
    private final double feeRate;
    private final JsonObject wechat;
    /** The records of each member, oldest first. */
    private final Map<Integer, List<Entry>> coinRecords = new HashMap<>();
    private final Map<Integer, List<Entry>> cashRecords = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();

    Wallet(Backend backend) throws IOException {
        this.backend = backend;
        for (JsonElement e : Backend.data("vip_plans.json").getAsJsonArray("plans")) {
            vipPlans.add(e.getAsJsonObject());
        }
        for (JsonElement e : Backend.data("coin_plans.json").getAsJsonArray("plans")) {
            coinPlans.add(e.getAsJsonObject());
        }
        JsonObject settings = Backend.data("wallet.json");
        cnyCmRate = settings.get("cnyCmRate").getAsInt();
        minMoney = settings.get("minMoney").getAsInt();
        feeRate = settings.get("feeRate").getAsDouble();
        wechat = settings.getAsJsonObject("wechat");
        backend.session("GET cms-api/vipPlans/list", this::vipPlansList);
        backend.open("GET cms-api/not-auth/platform/coinPlans", call -> coinPlansList());
        backend.session("POST ume-api/wxpay/openVip", call -> wxpay(order(call, "vip")));
        backend.session("POST ume-api/alipay/openVip", call -> map("orderNo", order(call, "vip")));
        backend.session("POST ume-api/wxpay/rechargeCoin", call -> wxpay(order(call, "coin")));
        backend.session("POST ume-api/alipay/rechargeCoin", call -> map("orderNo", order(call, "coin")));
        backend.session("GET ume-api/walletpay/openVip/{planId}", this::walletpayVip);
        backend.session("GET ume-api/wallet/balance", call -> balance(call.member));
        backend.session("POST ume-api/wallet/exchangeCm", this::exchange);
        backend.session("GET ume-api/wallet/withdrawSetting", this::withdrawSetting);
        backend.session("POST ume-api/wallet/withdrawApply", this::withdrawApply);
        backend.session("GET ume-api/wallet/payAccounts", call -> payAccounts(call.member));
        backend.session("POST ume-api/wallet/setPayAccount", this::setPayAccount);
        backend.session("POST ume-api/wallet/coinTransaction", call -> records(call, coinRecords));
        backend.session("POST ume-api/wallet/walletTransaction", call -> records(call, cashRecords));
    }

    /** A coin record for the member: coins in (direction 0) or out (1), for what (origin). */
    void coins(Member m, int direction, int coins, String origin) {
        record(coinRecords, m, direction, String.valueOf(coins), origin);
    }

    /** Takes the coins from the member, with a coin record (origin) and a wallet reminder (notice). */
    void spend(Member m, int coins, String origin, String notice) {
        m.goldCoin -= coins;
        coins(m, 1, coins, origin);
        backend.reminders.wallet(m.id, notice);
    }

    /** A cash record for the member, in cents. */
    private void cash(Member m, int direction, long cents, String origin) {
        record(cashRecords, m, direction, yuan(cents), origin);
    }

    private static void record(Map<Integer, List<Entry>> records, Member m, int direction, String amount, String origin) {
        Entry e = new Entry();
        e.origin = origin;
        e.createTime = Backend.now();
        e.direction = direction;
        e.amount = amount;
        records.computeIfAbsent(m.id, id -> new ArrayList<>()).add(e);
    }

    /** The VIP plans with the member's VIP state (BasePaidPlansList of VipPlansModel). */
    private Object vipPlansList(Call call) {
        Member m = call.member;
        List<Map<String, Object>> plans = new ArrayList<>();
        for (JsonObject p : vipPlans) {
            plans.add(map("id", p.get("id").getAsInt(), "plansName", text(p, "plansName"),
                    "plansLabel", text(p, "plansLabel"), "plansVal", text(p, "plansVal"),
                    "amount", text(p, "amount"), "originalAmount", text(p, "originalAmount"),
                    "originalVal", text(p, "originalVal"), "authVip", 20, "remark", text(p, "remark")));
        }
        return map("portrait", m.portrait, "nickName", m.nickName, "authVip", m.authVip,
                "vipExpirationTime", m.authVip == 20 ? m.vipExpirationTime : "", "basePaidPlansList", plans);
    }

    /** The coin plans (CoinPlansModel): the price in yuan (amount) and the coins (plansVal). */
    private Object coinPlansList() {
        List<Map<String, Object>> plans = new ArrayList<>();
        for (JsonObject p : coinPlans) {
            plans.add(map("id", p.get("id").getAsInt(), "amount", text(p, "amount"), "plansVal", text(p, "plansVal")));
        }
        return plans;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private JsonObject plan(List<JsonObject> plans, String id) {
        for (JsonObject p : plans) {
            if (String.valueOf(p.get("id").getAsInt()).equals(id)) {
                return p;
            }
        }
        throw new Refusal(400, "套餐不存在");
    }

    /**
     * A new order of the member for the plan (query planId, memberId), logged; it
     * stays unpaid, since no payment service can be reached. Answers its number.
     */
    private String order(Call call, String kind) {
        Member m = call.member;
        String memberId = call.param("memberId");
        if (!memberId.isEmpty() && !memberId.equals(String.valueOf(m.id))) {
            throw new Refusal(400, "只能为自己下单");
        }
        JsonObject p = plan(kind.equals("vip") ? vipPlans : coinPlans, call.required("planId", "请选择套餐"));
        String orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%06d", random.nextInt(1000000));
        String amount = new BigDecimal(text(p, "amount")).setScale(2, RoundingMode.HALF_UP).toPlainString();
        backend.log("order " + orderNo + " " + kind + " plan " + p.get("id").getAsInt() + " member " + m.id + " "
                + amount + " unpaid");
        return orderNo;
    }

    /** The order's WeChat APP-pay parameters (WxApiModel), signed with the merchant key (MD5). */
    private Object wxpay(String orderNo) throws Exception {
        Map<String, String> params = new TreeMap<>();
        params.put("appid", wechat.get("appid").getAsString());
        params.put("partnerid", wechat.get("partnerid").getAsString());
        params.put("prepayid", "wx" + orderNo + backend.members.hex(6));
        params.put("package", "Sign=WXPay");
        params.put("noncestr", backend.members.hex(16));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        signed.append("key=").append(wechat.get("key").getAsString());
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b));
        }
        Map<String, Object> answer = new LinkedHashMap<>(params);
        answer.put("sign", sign.toString());
        return answer;
    }

    /**
     * VIP bought with coins at the plan's coin price (plansVal): refused with "余额不足" when the
     * member has fewer; otherwise VIP (authVip 20) runs the plan's length from today or from the end
     * of the VIP the member still has. Writes a coin record and a wallet reminder.
     */
    private Object walletpayVip(Call call) {
        Member m = call.member;
        JsonObject p = plan(vipPlans, call.param("planId"));
        int price = Integer.parseInt(text(p, "plansVal"));
        if (m.goldCoin < price) {
            throw new Refusal(400, "余额不足");
        }
        LocalDateTime from = LocalDateTime.now();
        if (m.authVip == 20 && Backend.millis(m.vipExpirationTime) > System.currentTimeMillis()) {
            from = LocalDateTime.parse(m.vipExpirationTime, VIP_TIME);
        }
        long count = p.get("plansCount").getAsLong();
        String unit = text(p, "plansUnit");
        LocalDateTime until = unit.equals("年") ? from.plusYears(count)
                : unit.equals("天") ? from.plusDays(count) : from.plusMonths(count);
        m.authVip = 20;
        m.vipExpirationTime = until.format(VIP_TIME);
        String name = text(p, "plansName");
        spend(m, price, "开通" + name + "会员", "你使用" + price + "嘟嘟币开通了" + name + "会员，有效期至"
                + m.vipExpirationTime.substring(0, 10));
        return "开通成功";
    }

    /**
     * The member's wallet (BalanceModel): cash available (balance), frozen by withdrawals
     * (frozenMoney) and not yet usable (unBalance: none is held back here) in yuan, coins (goldCoin), the coins the available
     * cash would buy (quotaCoin) and the coins one yuan buys (cnyCmRate).
     */
    Map<String, Object> balance(Member m) {
        return map("balance", m.balanceCents / 100.0, "frozenMoney", m.frozenCents / 100.0,
                "unBalance", 0.0, "goldCoin", m.goldCoin,
                "quotaCoin", (int) (m.balanceCents * cnyCmRate / 100), "cnyCmRate", (double) cnyCmRate);
    }

    /** Yuan (up to two decimals, more than 0) as cents; refused with the message otherwise. */
    private static long cents(String text, String message) {
        try {
            BigDecimal yuan = new BigDecimal(text);
            if (yuan.signum() > 0 && yuan.stripTrailingZeros().scale() <= 2) {
                return yuan.movePointRight(2).longValueExact();
            }
        } catch (NumberFormatException | ArithmeticException e) {
            // refused below
        }
        throw new Refusal(400, message);
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    /** Exchanges the cash (query money, yuan) for coins at cnyCmRate; both move and are recorded. */
    private Object exchange(Call call) {
        Member m = call.member;
        long cents = cents(call.required("money", "请输入金额"), "请输入正确的金额");
        if (cents > m.balanceCents) {
            throw new Refusal(400, "可用余额不足");
        }
        if (cents * cnyCmRate % 100 != 0) {
            throw new Refusal(400, "兑换的嘟嘟币须为整数，1元=" + cnyCmRate + "嘟嘟币");
        }
        int coins = (int) (cents * cnyCmRate / 100);
        m.balanceCents -= cents;
        m.goldCoin += coins;
        cash(m, 1, cents, "兑换嘟嘟币");
        coins(m, 0, coins, "余额兑换");
        return "兑换成功";
    }

    /** The member's accounts, the default first, then in the order they were added. */
    private List<Account> accountsOf(Member m) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts) {
            if (a.memberId == m.id) {
                list.add(a);
            }
        }
        list.sort((a, b) -> Integer.compare(b.isDefault, a.isDefault));
        return list;
    }

    /**
     * The withdrawal settings (WithdrawSettingModel): the minimum in whole yuan (minMoney), the
     * fee rate and whether the member has a pay password (jyPwdStatus 1).
     */
    private Object withdrawSetting(Call call) {
        return map("minMoney", minMoney, "feeRate", feeRate, "jyPwdStatus", call.member.jyPassword.isEmpty() ? 0 : 1);
    }

    private Account account(Member m, int id) {
        for (Account a : accounts) {
            if (a.id == id && a.memberId == m.id) {
                return a;
            }
        }
        return null;
    }

    /**
     * A withdrawal (query accountId, money in yuan, jyPassword): refused without a pay password,
     * with a wrong one, without one of the member's accounts, below the minimum or above the cash
     * available. The money moves from available to frozen, where it waits to be paid out; the fee
     * (money × feeRate, to the cent) comes off what is paid out.
     */
    private Object withdrawApply(Call call) {
        Member m = call.member;
        if (m.jyPassword.isEmpty()) {
            throw new Refusal(400, "请先设置支付密码");
        }
        Account a = account(m, Backend.number(call.param("accountId"), -1));
        if (a == null) {
            throw new Refusal(400, "请选择提现账号");
        }
        long cents = cents(call.required("money", "请输入提现金额"), "请输入正确的提现金额");
        if (cents < minMoney * 100L) {
            throw new Refusal(400, String.format("最低提现金额%d元", minMoney));
        }
        if (!m.jyPassword.equals(call.required("jyPassword", "请输入支付密码"))) {
            throw new Refusal(400, "支付密码错误");
        }
        if (cents > m.balanceCents) {
            throw new Refusal(400, "可用余额不足");
        }
        long feeCents = BigDecimal.valueOf(feeRate).multiply(BigDecimal.valueOf(cents))
                .setScale(0, RoundingMode.HALF_UP).longValueExact();
        m.balanceCents -= cents;
        m.frozenCents += cents;
        cash(m, 1, cents, "提现（手续费" + yuan(feeCents) + "元）");
        return "提现申请已提交";
    }

    /** The member's withdrawal accounts (PayAccountModel), the default first. */
    private Object payAccounts(Member m) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Account a : accountsOf(m)) {
            list.add(map("id", a.id, "type", a.type, "accountNo", a.accountNo, "accountName", a.accountName,
                    "bankName", a.bankName, "bankNetName", a.bankNetName, "qrCodeUrl", a.qrCodeUrl));
        }
        return list;
    }

    /**
     * Adds a withdrawal account, or edits the member's account of query id: accountName,
     * accountNo, type, isDefault, for a bank card bankName and bankNetName; a WeChat or Alipay
     * account may carry its payee QR picture as multipart part "file" (kept; without one an edit
     * keeps the picture it had). A default account makes the member's others not default.
     */
    private Object setPayAccount(Call call) {
        Member m = call.member;
        int type = Backend.number(call.param("type"), 0);
        if (type < 1 || type > 3) {
            throw new Refusal(400, "请选择提现方式");
        }
        String no = call.required("accountNo", type == 1 ? "请输入银行卡号"
                : type == 2 ? "请输入微信绑定的手机号码" : "请输入支付宝绑定的手机号码");
        String name = call.required("accountName", "请输入真实姓名");
        String bankName = "";
        String bankNetName = "";
        if (type == 1) {
            no = no.replace(" ", "");
            if (!no.matches("\\d{12,19}")) {
                throw new Refusal(400, "请输入正确的银行卡号");
            }
            bankName = call.required("bankName", "请输入开户银行");
            bankNetName = call.required("bankNetName", "请输入开户行所属支行");
        }
        String isDefault = call.param("isDefault");
        if (!isDefault.isEmpty() && !isDefault.equals("0") && !isDefault.equals("1")) {
            throw new Refusal(400, "参数错误");
        }
        Part file = call.file("file");
        if (file != null && file.bytes.length > 0 && type != 1
                && file.type != null && !file.type.startsWith("image/")) {
            throw new Refusal(400, "收款码只能是图片");
        }
        Account a;
        if (call.param("id").isEmpty()) {
            a = new Account();
            a.id = accounts.isEmpty() ? 1 : accounts.get(accounts.size() - 1).id + 1;
            a.memberId = m.id;
            a.type = type;
            accounts.add(a);
        } else {
            a = account(m, Backend.number(call.param("id"), -1));
            if (a == null || a.type != type) {
                throw new Refusal(400, "提现账号不存在");
            }
        }
        a.accountNo = no;
        a.accountName = name;
        a.bankName = bankName;
        a.bankNetName = bankNetName;
        if (type != 1 && file != null && file.bytes.length > 0) {
            a.qrCodeUrl = backend.keep(file);
        }
        a.isDefault = isDefault.equals("1") ? 1 : 0;
        if (a.isDefault == 1) {
            for (Account other : accounts) {
                if (other.memberId == m.id && other != a) {
                    other.isDefault = 0;
                }
            }
        }
        return "保存成功";
    }

    /**
     * A page (current, size) of the member's coin or cash records (WalletModel), newest
     * first, of the month yearMonth ("yyyy-MM") when one is given.
     */
    private Object records(Call call, Map<Integer, List<Entry>> records) {
        String month = call.param("yearMonth");
        if (!month.isEmpty() && !month.matches("\\d{4}-\\d{2}")) {
            throw new Refusal(400, "月份格式错误");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Entry e : records.getOrDefault(call.member.id, new ArrayList<>())) {
            if (e.createTime.startsWith(month)) {
                rows.add(0, map("origin", e.origin, "createTime", e.createTime, "direction", e.direction,
                        "amount", e.amount));
            }
        }
        return Backend.page(rows, call);
    }
}
