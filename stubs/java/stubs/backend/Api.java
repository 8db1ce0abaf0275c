/*
 * Stand-in for the app's backend REST API, for tests and the local start; not the real service.
 * The route table and the rules that read and change the in-memory State. JSON field names are
 * the @SerializedName names of the app's DTOs (see BackendStub.java).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.ToLongFunction;
import java.util.stream.Stream;

import stubs.backend.BackendStub.Page;
import stubs.backend.BackendStub.Raw;
import stubs.backend.State.*;

import static stubs.backend.BackendStub.*;

final class Api {
  private static final String NAME_RE = "^[\\s\\da-zA-Z.&,_]+$", PHONE_RE = "^[2-9]\\d{8,10}$", BAD_PHONE = "Enter a valid mobile number.",
      NO_BALANCE = "Your balance is not enough.", ACCOUNT_RE = "^[0-9]{12}$", ACCOUNT_ERR = "The account number has 12 digits.";
  private static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPQqzXCihiGlgQAlgM3QYr963wAAAAASUVORK5CYII=");

  private Api() {}

  /** The server's wall clock. Not System.currentTimeMillis(): under Robolectric that call follows the
   *  emulated device's clock, which the app's own code moves when it sleeps. */
  static long now() { return java.time.Clock.systemUTC().millis(); }

  /** Digits only, without the +63 / 0 prefix: "+63 917 123 4567" and "09171234567" give "9171234567". */
  static String phone(String p) {
    String d = p == null ? "" : p.replaceAll("\\D", "");
    return d.length() == 12 && d.startsWith("63") ? d.substring(2) : d.length() == 11 && d.startsWith("0") ? d.substring(1) : d;
  }

  static User authenticate(State st, String header) {
    Tok t = st.access.get(header == null ? "" : header.replaceFirst("(?i)^Bearer\\s+", "").trim());
    if (t == null || t.expires < now()) throw fail(401, "unauthorized", null, "Your session has expired. Please log in again.");
    return st.users.get(t.userId);
  }

  private static Map<String, Object> issue(State st, long userId, Object... more) {
    String a = st.token(32), r = st.token(40);
    st.access.put(a, new Tok(userId, now() + State.HOUR));
    st.refresh.put(r, new Tok(userId, now() + 30 * State.DAY));
    Map<String, Object> out = m("access_token", a, "refresh_token", r);
    out.putAll(m(more));
    return out;
  }

  private static void checkOtp(State st, String phone, Long otpId, String code) {
    Otp o = otpId == null ? null : st.otps.get(otpId);
    need(o != null && o.phone.equals(phone) && o.expires >= now(), "otp_expired", "otp_code", "OTP does not exist");
    need(!o.used, "otp_used", "otp_code", o.tries >= 5 ? "OTP attempts limit reached, please request another OTP" : "OTP record is already verified");
    if (code == null || !o.code.equals(code.trim())) {
      o.used = ++o.tries >= 5;
      throw fail(422, "invalid_otp", "otp_code", "OTP code does not match the record, please try again");
    }
    o.used = true;
  }

  static void need(boolean ok, String code, String field, String message) {
    if (!ok) throw fail(422, code, field, message);
  }

  /** True when the list filter is empty or holds the value. */
  private static boolean in(List<String> filter, Object v) { return filter.isEmpty() || filter.contains(String.valueOf(v)); }

  private static <T> boolean within(Req r, T x, ToLongFunction<T> time) {
    Long from = parseDate(r.q("start_date"), false), to = parseDate(r.q("end_date"), true);
    long t = time.applyAsLong(x);
    return (from == null || t >= from) && (to == null || t <= to);
  }

  /** Items were appended in time order, so newest first is the reverse. */
  private static <T> List<T> newest(Stream<T> s) {
    List<T> l = new ArrayList<>(s.toList());
    Collections.reverse(l);
    return l;
  }

  private static String img(State st, String name) { return st.base + "img/" + name + ".png"; }

  private static <T> T one(Stream<T> s, String what) {
    return s.findFirst().orElseThrow(() -> fail(404, what + "_not_found", null, "Not found: " + what));
  }

  static void register(BackendStub s, State st) {
    // ---- auth and user
    s.on("POST", "/auth/send_otp", false, r -> {
      Otp o = new Otp();
      o.phone = phone(r.s("phone"));
      need(o.phone.matches(PHONE_RE), "invalid_phone", "phone", BAD_PHONE);
      o.id = st.next(); o.expires = now() + 5 * State.MIN;
      o.code = String.format("%05d", st.rnd.nextInt(100_000));
      st.otps.put(o.id, o);
      st.lastOtp.put(o.phone, o.code);
      return m("id", o.id);
    });
    s.on("POST", "/auth/login", false, r -> {
      need("phone_otp".equals(r.q("method")), "unsupported_method", "method", "Unsupported login method.");
      String ph = phone(r.s("phone"));
      checkOtp(st, ph, r.l("otp_id"), r.s("otp_code"));
      User u = st.byPhone(ph);
      if (u != null) return issue(st, u.id, "requires_signup", false, "user_id", u.id);
      st.signupAllowed.add(ph);
      return m("requires_signup", true);
    });
    s.on("POST", "/auth/signup", false, r -> {
      need("phone_otp".equals(r.q("type")), "unsupported_type", "type", "Unsupported signup type.");
      String ph = phone(r.s("phone")), name = Objects.toString(r.s("full_name"), "").trim(), ref = r.s("referral_code");
      Long bt = r.l("business_type_id");
      need(st.byPhone(ph) == null, "phone_registered", "phone", "This number is already registered.");
      need(st.signupAllowed.contains(ph), "otp_required", "phone", "Verify this number with an OTP first.");
      need(name.length() >= 2 && name.matches(NAME_RE), "invalid_name", "full_name", "Enter a valid full name.");
      need(st.businessTypes.stream().anyMatch(b -> bt != null && b.id() == bt), "invalid_business_type", "business_type_id", "Choose a business type.");
      need("true".equals(r.s("consent")), "consent_required", "consent", "Accept the terms and conditions.");
      need(ref == null || ref.isBlank() || st.users.values().stream().anyMatch(x -> x.referral.equalsIgnoreCase(ref.trim())),
          "invalid_referral_code", "referral_code", "Invalid referral code");
      User u = new User();
      u.id = st.next(); u.phone = ph; u.name = name; u.businessType = bt.intValue();
      u.createdAt = u.consentAt = now(); u.referral = "SS" + u.id;
      st.users.put(u.id, u);
      st.signupAllowed.remove(ph);
      st.note(u.id, "promo", "Welcome, " + name + "!", "Top up your wallet to start selling.", "/add-balance");
      return issue(st, u.id, "user_id", u.id);
    });
    s.on("POST", "/auth/refresh", false, r -> {
      Tok t = r.s("refresh_token") == null ? null : st.refresh.remove(r.s("refresh_token"));
      if (t == null || t.expires < now()) throw fail(400, "invalid_refresh_token", "refresh_token", "Your session has ended. Please log in again.");
      return issue(st, t.userId);
    });
    // The app reads the business name as the user's name: once the receipt settings set one, name answers it.
    s.on("GET", "/auth/user_info", true, r -> m("id", r.user.id, "name", Objects.toString(r.user.businessName, r.user.name), "phone", r.user.phone, "username", r.user.phone,
        "referral_code", r.user.referral, "address", r.user.address, "business_name", r.user.businessName, "tin", r.user.tin,
        "is_dummy_tin", r.user.dummyTin, "business_type_id", r.user.businessType, "created_at", date(r.user.createdAt), "status", r.user.status));
    s.on("PATCH", "/auth/user_info", true, r -> {
      User u = r.user;
      String tin = r.s("tin"), addr = r.s("address"), bn = r.s("business_name"), dummy = r.s("is_dummy_tin");
      need(tin == null || "true".equals(dummy) || tin.matches("^[0-9]\\d{11}$"), "invalid_tin", "tin", "The TIN must have 12 digits.");
      need(addr == null || addr.trim().length() >= 5, "invalid_address", "address", "The address needs at least 5 characters.");
      need(bn == null || !bn.isBlank(), "invalid_business_name", "business_name", "Enter a business name.");
      if (tin != null) u.tin = tin;
      if (addr != null) u.address = addr.trim();
      if (bn != null) u.businessName = bn.trim();
      if (dummy != null) u.dummyTin = "true".equals(dummy);
      return null;
    });
    s.on("GET", "/auth/user_consent", true, r -> m("last_consent_date", date(r.user.consentAt)));
    s.on("GET", "/auth/business_types", false, r -> st.businessTypes.stream()
        .map(b -> m("id", b.id(), "name", b.name(), "description", b.description(), "category", b.extra())).toList());

    // ---- content
    s.on("GET", "/banners", false, r -> st.banners.stream().map(b -> m("id", b.id(), "image_url", img(st, "banner-" + b.id()),
        "deeplink_url", b.extra(), "description", b.name())).toList());
    s.on("GET", "/faqs", false, r -> {
      int parent = r.qi("parent_id") == null ? 0 : r.qi("parent_id");
      String state = r.q("state");
      List<Faq> hits = st.faqs.stream().filter(f -> f.parent() == parent && (state == null || f.state().equals(state)))
          .sorted(Comparator.comparingInt(Faq::position)).toList();
      return page(r, "offset", hits, f -> m("id", f.id(), "created_at", date(st.startedAt), "state", f.state(),
          "slug", "faq-" + f.id(), "title", f.title(), "content", f.content(), "position", f.position()));
    });
    s.on("GET", "/products/tutorials", false, r -> st.tutorials.stream().limit(r.qi("limit") == null ? 99 : Math.max(0, r.qi("limit")))
        .map(t -> m("id", t.id(), "title", t.name(), "url", st.base + "pages/" + t.id(), "icon_url", img(st, "tutorial-" + t.id()))).toList());
    s.on("GET", "/pages/{id}", false, r -> Raw.html(one(st.tutorials.stream().filter(t -> r.p(0).equals("" + t.id())), "page").name(), "Step by step."));
    s.on("GET", "/img/{name}", false, r -> new Raw(200, "image/png", PNG, null));

    // ---- catalogue
    s.on("GET", "/products/subcategories", false, r -> {
      List<String> codes = r.qs("category_codes");
      String featured = r.q("is_featured"), name = Objects.toString(r.q("subcategory_name"), "").toLowerCase();
      return page(r, "cursorstring", st.subs.stream().filter(x -> in(codes, x.cat().code()) && x.name().toLowerCase().contains(name)
          && (featured == null || x.featured() == Boolean.parseBoolean(featured))).toList(), x -> m("id", x.id(), "category_id", x.cat().id(),
          "name", x.name(), "description", x.description(), "image_url", img(st, "sub-" + x.id()), "status", x.status(), "is_featured", x.featured()));
    });
    s.on("GET", "/products/partner_products", false, r -> {
      List<String> ids = r.qs("subcategory_ids");
      Page p = page(r, "cursorstring", st.pps.stream().filter(x -> in(ids, x.sub().id())).toList(), Api::partnerProduct);
      return new Page(m("partner_products", p.data()), p.next(), p.offset());
    });
    s.on("GET", "/products/products", false, r -> st.pps.stream().filter(p -> in(r.qs("subcategory_ids"), p.sub().id())).map(p -> m(
        "id", p.productId(), "name", p.name(), "description", p.description(), "metadatas", m("denom", p.denom()),
        "active_partner_product_id", p.id(), "created_at", date(st.startedAt), "product_fields", fields(p))).toList());
    s.on("POST", "/products/partner_products/inquiries", true, r -> {
      Pp p = st.pp(Objects.requireNonNullElse(r.l("partner_product_id"), -1L));
      need(p != null && p.isBill(), "invalid_product", "partner_product_id", "This product has no bill inquiry.");
      Map<String, String> values = new HashMap<>();
      JsonElement fs = r.json().get("product_fields");
      if (fs != null && fs.isJsonArray()) for (JsonElement e : fs.getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        if (o.has("field") && o.has("value") && !o.get("value").isJsonNull()) values.put(o.get("field").getAsString(), o.get("value").getAsString());
      }
      Bill b = bill(st, p, values);
      return m("base_amount", b.amount, "fee", p.fee(), "status", "unpaid", "message", "Bill of " + b.holder + " for account " + b.account);
    });

    // ---- orders
    s.on("POST", "/products/orders", true, r -> {
      JsonElement items = r.json().get("order_items");
      need(items != null && items.isJsonArray() && items.getAsJsonArray().size() > 0, "empty_order", "order_items", "The order has no items.");
      Order o = new Order();
      o.id = st.next(); o.userId = r.user.id; o.created = now(); o.total = BigDecimal.ZERO;
      for (JsonElement e : items.getAsJsonArray()) o.items.add(item(st, e.getAsJsonObject()));
      for (Item i : o.items) o.total = o.total.add(i.price);
      String code = r.s("voucher_code");
      if (code != null && !code.isBlank()) {
        Voucher v = voucher(st, code);
        o.discount = o.items.get(0).discount = discount(r.user, v, o.total, o.items.get(0).pp);
        o.voucher = v.code();
      }
      need(r.user.balance.compareTo(o.charge()) >= 0, "insufficient_balance", null, NO_BALANCE);
      o.groupId = "INV-GRP-" + o.id;
      st.orders.add(o);
      process(st, r.user, o);
      return order(st, o);
    });
    s.on("POST", "/products/orders/{id}/retry", true, r -> {
      if ("frozen".equals(r.user.status)) throw fail(403, "user_frozen", null, "Your account is frozen");
      Order o = one(st.orders.stream().filter(x -> x.userId == r.user.id && r.p(0).equals("" + x.id)), "order");
      // A pending order is paid already: it goes to the partner again, not charged twice.
      if ("pending".equals(o.status)) {
        deliver(st, r.user, o);
        return order(st, o);
      }
      need("failed".equals(o.status), "order_not_retryable", null, "Only a failed or pending order can be retried.");
      need(r.user.balance.compareTo(o.charge()) >= 0, "insufficient_balance", null, NO_BALANCE);
      process(st, r.user, o);
      return order(st, o);
    });
    s.on("GET", "/products/orders", true, r -> {
      List<String> ids = r.qs("order_ids"), status = r.qs("status"), cats = r.qs("category_codes"), groups = r.qs("invoice_group_ids"),
          reasons = r.qs("failed_reasons");
      return page(r, "cursor", newest(st.orders.stream().filter(o -> o.userId == r.user.id && in(ids, o.id) && in(status, o.status)
          && o.items.stream().anyMatch(i -> in(cats, i.pp.sub().cat().code())) && in(groups, o.groupId)
          && in(reasons, o.failedReason) && within(r, o, x -> x.created))), o -> order(st, o));
    });

    // ---- vouchers
    s.on("GET", "/vouchers/count", true, r -> m("count", st.vouchers.stream().filter(v -> usable(r.user, v)).count()));
    s.on("GET", "/vouchers", true, r -> {
      BigDecimal total = Req.num("order_total", r.q("order_total"), BigDecimal::new);
      Long ppId = Req.num("partner_product_id", r.q("partner_product_id"), Long::valueOf);
      Pp pp = ppId == null ? null : st.pp(ppId);
      return st.vouchers.stream().filter(v -> usable(r.user, v) && (total == null || total.compareTo(v.minBasket()) >= 0))
          .map(v -> voucher(st, r.user, v, pp)).toList();
    });
    s.on("GET", "/vouchers/{code}", true, r -> voucher(st, r.user, voucher(st, r.p(0)), null));
    s.on("POST", "/vouchers/validate", true, r -> {
      Voucher v = voucher(st, r.s("voucher_code"));
      Pp pp = r.l("partner_product_id") == null ? null : st.pp(r.l("partner_product_id"));
      // The game-credit checkout sends no order total: the product's selling price stands for it.
      BigDecimal total = r.dec("order_total") == null && pp != null ? pp.sellingPrice() : r.dec("order_total");
      need(total != null, "invalid_amount", "order_total", "The order total is required.");
      BigDecimal d = discount(r.user, v, total, pp);
      return m("voucher_code", v.code(), "discount", d, "message", "PHP " + d.toPlainString() + " off");
    });

    // ---- tax invoices
    s.on("GET", "/products/invoices", true, r -> page(r, "cursor", newest(invoices(st, r.user).values().stream()), x -> x));
    s.on("GET", "/products/invoices/{id}/pdf", true, r -> {
      User u = r.user;
      Map<String, Object> inv = one(invoices(st, u).values().stream().filter(x -> r.p(0).equals("" + x.get("id"))), "invoice");
      String month = ((String) inv.get("month")).substring(0, 7);
      List<String> lines = new ArrayList<>(List.of("TAX INVOICE " + month + "  No. " + inv.get("id"), "Customer: "
          + Objects.toString(u.businessName, u.name), "TIN: " + Objects.toString(u.tin, "-"), "Address: " + Objects.toString(u.address, "-"), ""));
      for (Order o : st.orders) if (o.userId == u.id && "completed".equals(o.status) && BackendStub.month(o.created).equals(month))
        lines.add(date(o.created) + "  #" + o.id + "  " + o.items.get(0).pp.name() + "  PHP " + o.charge().toPlainString());
      lines.add("Total: PHP " + ((BigDecimal) inv.get("amount")).toPlainString());
      return m("id", inv.get("id"), "file_name", "Invoice_" + month + ".pdf", "pdf_url", Base64.getEncoder().encodeToString(pdf(lines)));
    });

    // ---- wallet
    s.on("GET", "/wallet/balance", true, r -> m("balance", r.user.balance));
    s.on("GET", "/wallet/balance_history", true, r -> {
      List<String> ids = r.qs("balance_ids"), status = r.qs("status"), ctx = r.qs("provider_contexts");
      return page(r, "cursor", newest(st.entries.stream().filter(e -> e.userId == r.user.id && in(ids, e.id) && in(status, e.status)
          && in(ctx, e.context))), Api::entry);
    });
    s.on("POST", "/wallet/deposits", true, r -> {
      BigDecimal amount = r.dec("amount");
      need(amount != null && amount.signum() > 0 && amount.scale() <= 2 && amount.compareTo(new BigDecimal("1000000")) <= 0,
          "invalid_amount", "amount", "Enter an amount from 1 to 1,000,000.");
      Entry e = entry(st, r.user, "add_balance", "credit", amount, "pending", "Galnoren Deposit", "Top up via Galnoren", "Galnoren");
      e.expires = now() + State.DAY;
      e.url = st.base + "pay/" + e.id;
      return m("payment_url", e.url);
    });
    s.on("GET", "/pay/{id}", false, r -> {
      Entry e = one(st.entries.stream().filter(x -> "add_balance".equals(x.type) && r.p(0).equals("" + x.id)), "payment");
      if ("pending".equals(e.status) && e.expires < now()) e.status = "failed";
      if ("pending".equals(e.status)) {
        User u = st.users.get(e.userId);
        u.balance = u.balance.add(e.amount);
        e.status = "success"; e.updated = now();
        st.note(u.id, "balance", "Top up successful", "PHP " + e.amount.toPlainString() + " was added to your balance.", "/balance-detail/" + e.id);
      }
      return Raw.redirect(st.base + "pay/" + e.id + "/processing");
    });
    s.on("GET", "/pay/{id}/processing", false, r -> {
      Entry e = one(st.entries.stream().filter(x -> r.p(0).equals("" + x.id)), "payment");
      return Raw.html("Payment " + e.status, "Top up of PHP " + e.amount.toPlainString() + ": " + e.status + ".");
    });
    s.on("GET", "/wallet/withdrawals_destinations", true, r -> {
      List<String> names = r.qs("names");
      return st.dests.stream().filter(d -> in(r.qs("ids"), d.id()) && in(r.qs("types"), d.type()) && in(r.qs("codes"), d.code())
          && (names.isEmpty() || names.stream().anyMatch(n -> d.name().toLowerCase().contains(n.toLowerCase())))).map(Api::dest).toList();
    });
    s.on("POST", "/wallet/withdrawals", true, r -> {
      User u = r.user;
      String ph = phone(r.s("phone")), acc = Objects.toString(r.s("account_number"), "").trim(), name = Objects.toString(r.s("receiver_name"), "").trim();
      need(ph.equals(u.phone), "invalid_phone", "phone", "Use the phone number of your account.");
      Dest d = st.dests.stream().filter(x -> Objects.equals(r.l("destination_id"), x.id())).findFirst().orElse(null);
      need(d != null, "invalid_destination", "destination_id", "Choose a bank or e-wallet.");
      BigDecimal amount = r.dec("amount");
      need("bank".equals(d.type()) ? acc.matches("^[0-9]\\d{11,15}$") : phone(acc).matches(PHONE_RE), "invalid_account_number", "account_number",
          "Enter a valid account number.");
      need(name.length() >= 2 && name.matches(NAME_RE), "invalid_receiver_name", "receiver_name", "Enter the receiver's name.");
      need(amount != null && amount.compareTo(d.min()) >= 0 && amount.compareTo(d.max()) <= 0, "invalid_amount", "amount",
          "The amount must be from PHP " + d.min() + " to PHP " + d.max() + ".");
      need(u.balance.compareTo(amount) >= 0, "insufficient_balance", "amount", NO_BALANCE);
      checkOtp(st, ph, r.l("otp_id"), r.s("otp_code"));
      Withdrawal w = new Withdrawal();
      w.id = st.next(); w.userId = u.id; w.dest = d; w.account = acc; w.receiver = name;
      w.amount = amount; w.fee = d.fee(); w.created = w.updated = now(); w.reference = "WD-" + w.id;
      st.withdrawals.add(w);
      u.balance = u.balance.subtract(amount);
      entry(st, u, "withdrawal", "debit", amount, "success", "withdrawal", "Withdrawal to " + d.name(), d.name()).withdrawalId = w.id;
      st.note(u.id, "withdrawal", "Withdrawal in progress", "PHP " + amount + " to " + d.name() + " is being processed.", "/withdrawal-detail/" + w.id);
      return withdrawal(st, w);
    });
    s.on("GET", "/wallet/withdrawals/{id}", true, r ->
        withdrawal(st, one(st.withdrawals.stream().filter(w -> w.userId == r.user.id && r.p(0).equals("" + w.id)), "withdrawal")));
    s.on("GET", "/wallet/withdrawals", true, r -> {
      List<String> ids = r.qs("ids"), dests = r.qs("destination_ids"), status = r.qs("status");
      return page(r, "cursor", newest(st.withdrawals.stream().filter(w -> w.userId == r.user.id && in(ids, w.id) && in(dests, w.dest.id())
          && in(status, w.status) && within(r, w, x -> x.created))), w -> withdrawal(st, w));
    });

    // ---- KYC
    s.on("GET", "/kyc/status", true, r -> m("status", r.user.kyc, "verified_at", date(r.user.kycAt)));
    s.on("GET", "/v1/kyc/me/status", true, r -> Raw.json(m("identity_status", m("id", "idn-" + r.user.id, "user_id", "" + r.user.id,
        "status", "verified".equals(r.user.kyc) ? "IDENTITY_STATUS_VERIFIED" : "IDENTITY_STATUS_UNSPECIFIED"))));
    s.on("POST", "/kyc/initialization", true, r -> {
      if (r.user.kycToken == null) r.user.kycToken = st.token(24);
      return m("redirect_url", st.base + "kyc/verify/" + r.user.kycToken);
    });
    s.on("GET", "/kyc/verify/{token}", false, r -> {
      User u = one(st.users.values().stream().filter(x -> r.p(0).equals(x.kycToken)), "verification");
      if (!"verified".equals(u.kyc)) {
        u.kyc = "verified"; u.kycAt = now();
        st.note(u.id, "promo", "Account verified", "You can now top up and withdraw.", "/add-balance");
      }
      return Raw.html("Verification complete", "Your account is verified. Go back to the app.");
    });

    // ---- notifications
    s.on("GET", "/notifications", true, r -> page(r, "cursor", newest(st.notes.stream().filter(n -> n.userId == r.user.id)),
        n -> m("id", n.id, "user_id", n.userId, "title", n.title, "content", n.content, "link", n.link, "type", n.type,
            "created_at", date(n.created), "read_at", n.readAt == null ? null : date(n.readAt))));
    s.on("GET", "/notifications/count", true, r -> m("count", st.notes.stream().filter(n -> n.userId == r.user.id && n.readAt == null).count()));
    s.on("PATCH", "/notifications", true, r -> {
      JsonElement ids = r.json().get("ids");
      need(ids != null && ids.isJsonArray(), "invalid_ids", "ids", "ids must be a list.");
      for (JsonElement id : ids.getAsJsonArray())
        for (Note n : st.notes) if (n.userId == r.user.id && n.id == id.getAsLong() && n.readAt == null) n.readAt = now();
      return null;
    });
    s.on("POST", "/notifications/all", true, r -> {
      Long until = parseDate(r.s("created_at"), false);
      long n = 0;
      for (Note x : st.notes) if (x.userId == r.user.id && x.readAt == null && (until == null || x.created <= until + 999)) { x.readAt = now(); n++; }
      return n + " marked as read";
    });

    // ---- experiments and the event tracker (their own clients send no Authorization)
    // The app's body names its user ("variant" holds the user id); the group is kept per install
    // (Device-ID), drawn on the first ask, and set by PUT {variant} (an operator's call, not the app's).
    s.on("POST", "/splitter/experiments/{name}", false, r -> {
      Map<String, String> exp = st.experiments.computeIfAbsent(r.p(0), k -> new HashMap<>());
      String who = Objects.toString(r.headers.getFirst("Device-ID"), "anonymous");
      st.experimentUsers.put(r.p(0), r.s("variant"));
      return exp.computeIfAbsent(who, k -> (r.p(0) + k).hashCode() % 2 == 0 ? "control" : "variant");
    });
    s.on("PUT", "/splitter/experiments/{name}", false, r -> {
      String who = Objects.toString(r.headers.getFirst("Device-ID"), "anonymous");
      need(r.s("variant") != null, "variant_required", "variant", "The variant is required.");
      st.experiments.computeIfAbsent(r.p(0), k -> new HashMap<>()).put(who, r.s("variant"));
      return r.s("variant");
    });
    s.on("POST", "/splitter/experiments/{name}/variants/{variant}/metrics", false, r -> {
      need(r.s("metric") != null && r.l("value") != null, "metric_required", "metric", "The metric and its value are required.");
      st.scoredMetrics.add(r.p(0) + "/" + r.p(1) + " " + r.s("metric") + "=" + r.l("value"));
      return m("experiment", r.p(0), "variant", r.p(1), "scores", st.scores.merge(r.p(0) + "/" + r.p(1), 1, Integer::sum));
    });
    s.on("POST", "/es", false, r -> {
      need(!r.body.isBlank(), "empty_batch", null, "The batch is empty.");
      st.trackerBatches.add(r.body);
      return Raw.json("ok");
    });
  }

  // ---- rules

  private static Bill bill(State st, Pp p, Map<String, String> values) {
    need(Objects.toString(values.get("account_id"), "").matches(ACCOUNT_RE), "invalid_field", "account_id", ACCOUNT_ERR);
    Bill b = st.bills.get(p.sub().id() + ":" + values.get("account_id"));
    need(b != null, "account_not_found", "account_id", "No account with this number at " + p.sub().name() + ".");
    need(b.amount.signum() > 0, "no_outstanding_bill", "account_id", "This account has no unpaid bill.");
    return b;
  }

  private static Item item(State st, JsonObject o) {
    Item i = new Item();
    i.pp = st.pp(o.has("partner_product_id") ? o.get("partner_product_id").getAsLong() : -1);
    need(i.pp != null, "invalid_product", "partner_product_id", "This product does not exist.");
    need("available".equals(i.pp.status()), "product_unavailable", "partner_product_id", "This product is not available now.");
    i.extra = new LinkedHashMap<>();
    if (o.has("extra_data") && o.get("extra_data").isJsonObject())
      for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("extra_data").entrySet())
        if (!e.getValue().isJsonNull()) i.extra.put(e.getKey(), e.getValue().getAsString());
    i.id = st.next();
    i.price = i.pp.sellingPrice();
    if (i.pp.isBill()) {
      Bill b = bill(st, i.pp, i.extra);
      i.base = b.amount; i.fee = i.pp.fee(); i.price = b.amount.add(i.fee); i.accountName = b.holder;
    } else if ("e_load".equals(i.pp.sub().cat().code())) {
      String ph = phone(i.extra.get("phone_number"));
      need(ph.matches(PHONE_RE), "invalid_phone", "phone_number", BAD_PHONE);
      i.extra.put("phone_number", ph);
    }
    return i;
  }

  /** Charges the order and asks the partner to deliver. */
  private static void process(State st, User u, Order o) {
    u.balance = u.balance.subtract(o.charge());
    Pp first = o.items.get(0).pp;
    entry(st, u, first.sub().cat().code(), "debit", o.charge(), "success", "product_order", first.name(), "Wallet").orderId = o.id;
    deliver(st, u, o);
  }

  /**
   * Sends a paid order to the partner. While the partner is slow to answer (BackendStub.setPartnerWaiting)
   * the order waits on it: in_progress when the partner took it, pending (its payment not through) while
   * the partner is down; else the partner's answer settles it at once.
   */
  private static void deliver(State st, User u, Order o) {
    o.updated = now();
    if (st.partnerWaiting) o.status = st.partnerUp ? "in_progress" : "pending";
    else settle(st, u, o);
  }

  /** The partner's answers to the orders waiting on it (pending or in_progress), each settled as in deliver. */
  static void settleWaiting(State st) {
    for (Order o : st.orders)
      if ("pending".equals(o.status) || "in_progress".equals(o.status)) settle(st, st.users.get(o.userId), o);
  }

  /** The partner's answer: delivered while it is up, else failed and refunded at once. */
  private static void settle(State st, User u, Order o) {
    Pp first = o.items.get(0).pp;
    String cat = first.sub().cat().code(), link = "/transaction-detail/" + cat + "/" + o.id;
    o.updated = now();
    if (st.partnerUp) {
      o.status = "completed"; o.failedReason = null;
      for (Item i : o.items) {
        i.serial = "game_credit".equals(i.pp.sub().cat().code()) ? st.token(4) + "-" + st.token(4) + "-" + st.token(4) : st.token(12);
        i.partnerTx = st.next();
        if (i.pp.isBill()) st.bills.get(i.pp.sub().id() + ":" + i.extra.get("account_id")).amount = BigDecimal.ZERO;
      }
      if (o.voucher != null) u.voucherUses.merge(o.voucher, 1, Integer::sum);
      st.invoiceIds.computeIfAbsent(u.id + ":" + BackendStub.month(o.created), k -> st.invoiceIds.size() + 1);
      st.note(u.id, "transaction", "Purchase successful", first.name() + " for PHP " + o.charge() + " is done.", link);
    } else {
      o.status = "failed"; o.failedReason = "partner_unavailable";
      u.balance = u.balance.add(o.charge());
      entry(st, u, cat, "credit", o.charge(), "success", "refund", "Refund: " + first.name(), "Wallet").orderId = o.id;
      st.note(u.id, "transaction", "Purchase failed", first.name() + " failed; PHP " + o.charge() + " was returned to your balance.", link);
    }
  }

  private static Entry entry(State st, User u, String type, String balanceType, BigDecimal amount, String status, String context,
               String description, String channel) {
    Entry e = new Entry();
    e.id = st.next(); e.userId = u.id; e.type = type; e.balanceType = balanceType; e.amount = amount; e.status = status;
    e.context = context; e.description = description; e.channel = channel; e.created = e.updated = now();
    st.entries.add(e);
    return e;
  }

  private static Voucher voucher(State st, String code) {
    return st.vouchers.stream().filter(v -> v.code().equalsIgnoreCase(Objects.toString(code, "").trim())).findFirst()
        .orElseThrow(() -> fail(422, "voucher_not_found", "voucher_code", "Voucher not found."));
  }

  private static int left(User u, Voucher v) { return v.limitPerUser() - u.voucherUses.getOrDefault(v.code(), 0); }

  /** True when no product is named or the voucher's categories hold the product's. */
  private static boolean fits(Voucher v, Pp pp) { return pp == null || v.categories().contains(pp.sub().cat().code()); }

  private static boolean usable(User u, Voucher v) { return left(u, v) > 0 && v.start() <= now() && now() <= v.end(); }

  private static BigDecimal discount(User u, Voucher v, BigDecimal total, Pp pp) {
    // The refusals' texts are the app's own (its api_voucher_* strings): the app tells their kinds apart by the text alone.
    need(v.start() <= now(), "voucher_not_started", "voucher_code", "This voucher's campaign hasn't started yet.");
    need(now() <= v.end(), "voucher_expired", "voucher_code", "This voucher's campaign has ended.");
    need(left(u, v) > 0, "voucher_used", "voucher_code", "You have reached this voucher's usage limit.");
    need(total.compareTo(v.minBasket()) >= 0, "voucher_min_purchase", "voucher_code", "The transaction amount is too low for this voucher.");
    need(fits(v, pp), "voucher_not_applicable", "voucher_code", "This voucher can't be used for this product.");
    return v.amount().min(total);
  }

  /** Monthly tax invoices of the user's completed orders, oldest month first. */
  private static Map<String, Map<String, Object>> invoices(State st, User u) {
    Map<String, Map<String, Object>> out = new TreeMap<>();
    for (Order o : st.orders) {
      if (o.userId != u.id || !"completed".equals(o.status)) continue;
      String month = BackendStub.month(o.created);
      Map<String, Object> inv = out.computeIfAbsent(month, k -> m("id", st.invoiceIds.get(u.id + ":" + month), "month", month + "-01T00:00:00Z",
          "amount", BigDecimal.ZERO, "order_count", 0, "created_at", date(o.created)));
      inv.put("amount", ((BigDecimal) inv.get("amount")).add(o.charge()));
      inv.put("order_count", (Integer) inv.get("order_count") + 1);
    }
    return out;
  }

  /** A one-page PDF with the given lines in Helvetica. */
  static byte[] pdf(List<String> lines) {
    StringBuilder t = new StringBuilder("BT /F1 11 Tf 14 TL 50 800 Td\n");
    for (String l : lines) t.append('(').append(l.replaceAll("[^ -~]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*\n");
    t.append("ET");
    String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + t.length() + " >>\nstream\n" + t + "\nendstream"};
    StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
    for (int i = 0; i < objs.length; i++) {
      xref.append(String.format("%010d 00000 n \n", b.length()));
      b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
    }
    int at = b.length();
    b.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
    return b.toString().getBytes(StandardCharsets.US_ASCII);
  }

  // ---- JSON shapes

  private static List<Map<String, Object>> fields(Pp p) {
    return !p.isBill() ? List.of() : List.of(m("key", "account_id", "label", "Account number", "hint", "account_number", "type", "number",
        "validations", List.of(m("regex", ACCOUNT_RE, "error_message", ACCOUNT_ERR))));
  }

  private static Map<String, Object> partnerProduct(Pp p) {
    return m("id", p.id(), "partner_product_code", p.code(), "partner_price", p.partnerPrice(), "discount", p.partnerPrice().subtract(p.sellingPrice()),
        "selling_price", p.sellingPrice(), "currency", m("id", 1, "name", "Philippine peso", "code", "PHP"), "partner_id", 1, "status", p.status(),
        "products", m("id", p.productId(), "subcategory_id", p.sub().id(), "name", p.name(), "description", p.description(),
            "metadatas", m("denom", p.denom(), "carrier_id", p.denom() == null ? null : "" + p.sub().id())));
  }

  private static Map<String, Object> order(State st, Order o) {
    List<Object> items = new ArrayList<>();
    for (Item i : o.items) {
      Pp p = i.pp;
      items.add(m("id", i.id, "category_code", p.sub().cat().code(), "currency_code", "PHP", "description", p.description(), "discount", i.discount,
          "extra_data", m("account_id", i.extra.get("account_id"), "account_name", i.accountName, "base_amount", i.base, "fee", i.fee,
              "phone_number", i.extra.get("phone_number")), "image_url", img(st, "sub-" + p.sub().id()),
          "invoice_id", "completed".equals(o.status) ? "" + st.invoiceIds.get(o.userId + ":" + BackendStub.month(o.created)) : null,
          "partner_id", 1, "partner_product_name", p.name(), "partner_serial_number", i.serial, "partner_transaction_id", i.partnerTx,
          "product_code", p.code(), "product_description", p.description(), "product_name", productName(p), "selling_price", i.price,
          "subcategory_id", p.sub().id()));
    }
    return m("id", o.id, "status", o.status, "failed_reason", o.failedReason, "created_at", date(o.created), "updated_at", date(o.updated),
        "invoice_group", m("id", o.groupId, "amount", o.charge(), "created_at", date(o.created), "currency_code", "PHP", "payment_method", "wallet",
            "status", "failed".equals(o.status) ? "refunded" : "paid"), "order_items", items, "voucher_code", o.voucher);
  }

  /**
   * An order item's product name as the app reads it: a game credit's is the game (its
   * subcategory_id is the game, and the detail's Product row and Buy again take the name as the
   * game's), the pack stays in partner_product_name; the other categories' is the partner product.
   */
  private static String productName(Pp p) {
    return "game_credit".equals(p.sub().cat().code()) ? p.sub().name() : p.name();
  }

  private static Map<String, Object> entry(Entry e) {
    return m("id", "" + e.id, "balance_type", e.balanceType, "payment_method", e.channel.toLowerCase(), "payment_channel", e.channel,
        "amount", e.amount.toPlainString(), "currency_code", "PHP", "created_at", date(e.created), "updated_at", date(e.updated),
        "expires_at", date(e.expires), "status", e.status, "transaction_type", e.type, "description", e.description, "invoice_group_id", e.orderId != null ? "INV-GRP-" + e.orderId
        : "add_balance".equals(e.type) ? "INV-DEP-" + e.id : null, "invoice_url", e.url,
        "transaction_id", e.orderId != null ? e.orderId : e.withdrawalId, "product_order_id", e.orderId, "withdrawal_id", e.withdrawalId);
  }

  private static Map<String, Object> dest(Dest d) {
    return m("id", d.id(), "code", d.code(), "name", d.name(), "type", d.type(), "fee", d.fee(), "minimum", d.min(), "maximum", d.max(),
        "minimum_increment", d.inc());
  }

  private static Map<String, Object> withdrawal(State st, Withdrawal w) {
    return m("id", w.id, "account_number", w.account, "amount", w.amount, "fee", w.fee, "currency", "PHP", "description", "Withdrawal to " + w.dest.name(),
        "destination", dest(w.dest), "icon_url", img(st, "dest-" + w.dest.id()), "provider_id", w.dest.code(),
        "receiver_name", w.receiver, "reference_id", w.reference, "status", w.status, "created_at", date(w.created), "updated_at", date(w.updated));
  }

  /** A voucher as the app reads it; apply_to_all_user 1 when it can be used for pp (any product when null), else 0. */
  private static Map<String, Object> voucher(State st, User u, Voucher v, Pp pp) {
    return m("id", v.code(), "code", v.code(), "campaign_name", v.campaign(), "campaign_type", v.type(), "start_date", date(v.start()),
        "end_date", date(v.end()), "state", now() > v.end() ? "expired" : left(u, v) <= 0 ? "used" : "active", "amount", v.amount(),
        "min_basket_price", v.minBasket(), "min_item_price", BigDecimal.ZERO, "categories", v.categories(), "rule_name", v.rules(), "user_guide", v.guide(),
        "cover_url", img(st, "voucher-" + v.code().toLowerCase()), "limit_per_user", v.limitPerUser(), "apply_to_all_user", fits(v, pp) ? 1 : 0,
        "remaining_uses", Math.max(0, left(u, v)));
  }
}
