/*
 * Stand-in for the app's backend REST API, for tests and the local start; not the real service.
 * The in-memory state and the seed a new user needs for every job; the rules are in Api.java.
 */
package stubs.backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.*;

final class State {
  static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
  static final String LINK = "myapp://app.example";

  final String base;
  final long startedAt = Api.now();
  final SecureRandom rnd = new SecureRandom();
  private long seq = 1000;
  boolean partnerUp = true;
  /** While true, new orders wait on the partner's answer (BackendStub.setPartnerWaiting). */
  boolean partnerWaiting;
  /** While true, every API request answers 503 with the maintenance error (BackendStub.setMaintenance). */
  boolean maintenance;

  long next() { return ++seq; }

  String token(int len) {
    String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < len; i++) b.append(abc.charAt(rnd.nextInt(abc.length())));
    return b.toString();
  }

  // ---- auth ----
  static final class Otp { long id; String phone, code; long expires; int tries; boolean used; }
  static final class Tok { long userId, expires; Tok(long u, long e) { userId = u; expires = e; } }
  final Map<Long, Otp> otps = new HashMap<>();
  final Map<String, String> lastOtp = new HashMap<>();
  final Set<String> signupAllowed = new HashSet<>();
  final Map<String, Tok> access = new HashMap<>(), refresh = new HashMap<>();

  // ---- users ----
  static final class User {
    long id, createdAt, consentAt, kycAt;
    String phone, name, referral, tin, address, businessName, kyc = "not_verified", kycToken, status = "active";
    Boolean dummyTin;
    int businessType;
    BigDecimal balance = BigDecimal.ZERO;
    final Map<String, Integer> voucherUses = new HashMap<>();
  }
  final Map<Long, User> users = new LinkedHashMap<>();

  User byPhone(String phone) {
    for (User u : users.values()) if (u.phone.equals(phone)) return u;
    return null;
  }

  // ---- catalogue ----
  record Category(int id, String code, String name) {}
  record Sub(int id, Category cat, String name, String description, boolean featured, String status) {}
  /** A product and its one partner product (same id range, product id = partner product id + 5000). */
  record Pp(int id, Sub sub, String code, String name, String description, String denom,
       BigDecimal partnerPrice, BigDecimal sellingPrice, String status, BigDecimal fee) {
    boolean isBill() { return fee != null; }
    int productId() { return id + 5000; }
  }
  static final class Bill { final String account, holder; BigDecimal amount;
    Bill(String a, String h, String amt) { account = a; holder = h; amount = new BigDecimal(amt); } }
  final List<Category> categories = new ArrayList<>();
  final List<Sub> subs = new ArrayList<>();
  final List<Pp> pps = new ArrayList<>();
  final Map<String, Bill> bills = new HashMap<>(); // key: subcategory id + ":" + account

  Pp pp(long id) {
    for (Pp p : pps) if (p.id == id) return p;
    return null;
  }

  // ---- wallet, orders, notifications ----
  /** One balance history entry: add_balance (deposit), withdrawal, a purchase (category code) or refund. */
  static final class Entry {
    long id, userId, created, updated, expires;
    String type, balanceType, status, description, channel, context, url;
    BigDecimal amount;
    Long orderId, withdrawalId;
  }
  record Dest(long id, String code, String name, String type, BigDecimal fee, BigDecimal min, BigDecimal max, BigDecimal inc) {}
  static final class Withdrawal {
    long id, userId, created, updated;
    Dest dest;
    String account, receiver, status = "inprogress", reference;
    BigDecimal amount, fee;
  }
  static final class Item {
    long id; Pp pp; Map<String, String> extra; BigDecimal price, base, fee, discount = BigDecimal.ZERO;
    String serial, accountName; Long partnerTx;
  }
  static final class Order {
    long id, userId, created, updated;
    String status, failedReason, groupId, voucher;
    List<Item> items = new ArrayList<>();
    BigDecimal total, discount = BigDecimal.ZERO;
    BigDecimal charge() { return total.subtract(discount); }
  }
  static final class Note { long id, userId, created; Long readAt; String title, content, link, type; }
  record Voucher(String code, String campaign, String type, List<String> categories, BigDecimal amount,
         BigDecimal minBasket, int limitPerUser, long start, long end) {
    String rules() { return "PHP " + amount + " off " + categories + " from PHP " + minBasket + ", " + limitPerUser + "x per user."; }
    /** The how-to-use steps the voucher detail lists. */
    List<String> guide() {
      return List.of("Buy " + String.join(", ", categories) + " for PHP " + minBasket + " or more.",
          "At checkout, tap the voucher row and pick " + campaign + " (or type " + code + ").", "PHP " + amount + " comes off your total.");
    }
  }
  record Faq(int id, int parent, String state, String title, String content, int position) {}
  record Named(int id, String name, String description, String extra) {}

  final List<Entry> entries = new ArrayList<>();
  final List<Dest> dests = new ArrayList<>();
  final List<Withdrawal> withdrawals = new ArrayList<>();
  final List<Order> orders = new ArrayList<>();
  final List<Note> notes = new ArrayList<>();
  final List<Voucher> vouchers = new ArrayList<>();
  final List<Faq> faqs = new ArrayList<>();
  final List<Named> businessTypes = new ArrayList<>(), banners = new ArrayList<>(), tutorials = new ArrayList<>();
  final Map<String, Map<String, String>> experiments = new HashMap<>(); // name -> subject -> variant
  final Map<String, String> experimentUsers = new HashMap<>(); // name -> the user id its last ask named
  final Map<String, Integer> scores = new HashMap<>(); // name/variant -> count
  final List<String> scoredMetrics = new ArrayList<>(); // "name/variant metric=value" per score, oldest first
  final List<String> trackerBatches = new ArrayList<>();
  final Map<String, Integer> invoiceIds = new HashMap<>(); // userId:yyyy-MM -> id

  void note(long userId, String type, String title, String content, String link) {
    Note n = new Note();
    n.id = next(); n.userId = userId; n.created = Api.now();
    n.type = type; n.title = title; n.content = content; n.link = LINK + link;
    notes.add(n);
  }

  State(String base) {
    this.base = base;
    String[][] cats = {{"e_load", "E-load"}, {"game_credit", "Game credits"}, {"electricity", "Electricity"}, {"water", "Water"}};
    for (int i = 0; i < cats.length; i++) categories.add(new Category(i + 1, cats[i][0], cats[i][1]));
    // e-load operators: denominations 10..300, selling price = denom + 1 (the 300 of Gamma is out of stock)
    String[] ops = {"Alpha Mobile", "Beta Telecom", "Gamma Wireless"};
    int ppId = 1;
    for (int i = 0; i < ops.length; i++) {
      Sub s = sub(101 + i, 0, ops[i], "Prepaid load for " + ops[i], i < 2);
      for (int d : new int[] {10, 20, 50, 100, 300}) {
        boolean out = i == 2 && d == 300;
        pps.add(new Pp(ppId++, s, "EL-" + (i + 1) + "-" + d, ops[i] + " " + d, "Regular load " + d, String.valueOf(d),
            BigDecimal.valueOf(d + 2), BigDecimal.valueOf(d + 1), out ? "unavailable" : "available", null));
      }
    }
    String[][] games = {{"Star Legends", "Diamonds"}, {"Blade Arena", "Gems"}, {"Pixel Kart", "Coins"}};
    for (int i = 0; i < games.length; i++) {
      Sub s = sub(201 + i, 1, games[i][0], "Top up " + games[i][1] + " for " + games[i][0], i == 0);
      int[][] packs = {{50, 48}, {120, 99}, {300, 245}};
      for (int[] p : packs) {
        pps.add(new Pp(ppId++, s, "GC-" + (i + 1) + "-" + p[0], p[0] + " " + games[i][1], p[0] + " " + games[i][1] + " for " + games[i][0],
            String.valueOf(p[0]), BigDecimal.valueOf(p[1] + 5), BigDecimal.valueOf(p[1]), "available", null));
      }
    }
    String[][] billers = {{"2", "Metro Power", "15.00"}, {"2", "Island Electric Coop", "12.00"}, {"3", "City Water", "10.00"}, {"3", "Valley Water District", "10.00"}};
    for (int i = 0; i < billers.length; i++) {
      Sub s = sub(301 + i, Integer.parseInt(billers[i][0]), billers[i][1], "Pay your " + billers[i][1] + " bill", false);
      pps.add(new Pp(ppId++, s, "BL-" + (i + 1), billers[i][1] + " bill", "Bill payment", null,
          BigDecimal.ZERO, BigDecimal.ZERO, "available", new BigDecimal(billers[i][2])));
    }
    bill(301, "100000000001", "Maria Santos", "1250.50");
    bill(301, "100000000002", "Jose Reyes", "980.00");
    bill(302, "200000000001", "Ana Cruz", "640.75");
    bill(303, "300000000001", "Pedro Garcia", "450.00");
    bill(304, "400000000001", "Luz Bautista", "312.25");

    String[][] bt = {{"Sari-sari store", "Neighbourhood retail store", "retail"}, {"Load reseller", "Sells mobile load", "reseller"},
        {"Food stall", "Eatery or food cart", "food"}, {"Other", "Any other business", "other"}};
    for (int i = 0; i < bt.length; i++) businessTypes.add(new Named(i + 1, bt[i][0], bt[i][1], bt[i][2]));
    banners.add(new Named(1, "Top up your wallet in seconds", "Add balance", LINK + "/add-balance"));
    banners.add(new Named(2, "Use your vouchers before they expire", "Vouchers", LINK + "/voucher-list"));
    banners.add(new Named(3, "Game credits for every player", "Game credits", LINK + "/pelbetec-list"));
    String[] tut = {"How to sell load", "How to pay bills", "How to top up your wallet", "How to withdraw your balance"};
    for (int i = 0; i < tut.length; i++) tutorials.add(new Named(i + 1, tut[i], "Step by step: " + tut[i].toLowerCase(), null));

    faqs.add(new Faq(1, 0, "login", "Account", "", 1));
    faqs.add(new Faq(2, 1, "login", "How do I verify my account?", "Tap the verification status on Account.", 1));
    faqs.add(new Faq(3, 1, "login", "How do I change my TIN?", "Open Tax invoices and tap Edit on the tax info card.", 2));
    faqs.add(new Faq(4, 0, "login", "Wallet", "", 2));
    faqs.add(new Faq(5, 4, "login", "How do I top up?", "Open Wallet, tap Top up, choose an amount and pay.", 1));
    faqs.add(new Faq(6, 4, "login", "How long does a withdrawal take?", "Withdrawals are processed within one business day.", 2));
    faqs.add(new Faq(7, 0, "login", "How do I sell load?", "Enter the number on Home and pick an amount.", 3));
    faqs.add(new Faq(8, 0, "non_login", "How do I register?", "Log in with your number and the OTP, then fill in the form.", 1));
    faqs.add(new Faq(9, 0, "non_login", "About the app", "", 2));
    faqs.add(new Faq(10, 9, "non_login", "Is registration free?", "Yes, registration is free.", 1));

    String[] ds = {"BOI Bank of the Islands", "MSB Metro Savings Bank", "URB Union Rural Bank", "GALNOREN Galnoren Wallet", "PAYQUICK PayQuick"};
    for (int i = 0; i < ds.length; i++) {
      String[] d = ds[i].split(" ", 2);
      boolean bank = i < 3;
      dests.add(new Dest(i + 1, d[0], d[1], bank ? "bank" : "ewallet", bd(bank ? "15" : "10"), bd(bank ? "100" : "50"), bd(bank ? "50000" : "20000"), BigDecimal.ONE));
    }

    long from = startedAt - DAY, to = startedAt + 30 * DAY;
    List<String> all = List.of("e_load", "game_credit", "electricity", "water");
    vouchers.add(new Voucher("HELLO20", "Welcome discount", "discount", all, bd("20"), bd("100"), 1, from, to));
    vouchers.add(new Voucher("LOAD5", "Load promo", "discount", all.subList(0, 1), bd("5"), bd("50"), 3, from, to));
    vouchers.add(new Voucher("GAME10", "Gamer treat", "discount", all.subList(1, 2), bd("10"), bd("90"), 1, from, to));
    vouchers.add(new Voucher("BILLS15", "Bills promo", "discount", all.subList(2, 4), bd("15"), bd("300"), 2, from, to));
  }

  static BigDecimal bd(String s) { return new BigDecimal(s); }

  private Sub sub(int id, int cat, String name, String desc, boolean featured) {
    Sub s = new Sub(id, categories.get(cat), name, desc, featured, "available");
    subs.add(s);
    return s;
  }

  private void bill(int sub, String account, String holder, String amount) {
    bills.put(sub + ":" + account, new Bill(account, holder, amount));
  }
}
