/*
 * Replacement for the app's backend, for tests and local runs (not the real service): the app API of
 * AtomApiService under /app/api/..., held in memory. Amounts are kopecks, but roubles in the services to pay (ls/services/merchants),
 * which the app reads so; the balance (BALANS) is sent as the app reads it: positive for a debt.
 * Sign-up and SMS steps follow the app's salt handshake (api/sms/getsdata, then digest(salt) as `code`);
 * the SMS code a phone then gets is smsCode(digest), printed to stdout instead of being sent.
 */
package ru.callelia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import static ru.callelia.backend.Backend.ApiError;
import static ru.callelia.backend.Backend.Raw;
import static ru.callelia.backend.Backend.Req;
import static ru.callelia.backend.Backend.data;
import static ru.callelia.backend.Backend.list;
import static ru.callelia.backend.Backend.msg;
import static ru.callelia.backend.Backend.o;

final class AppApi {
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter ISO_SEC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter ISO_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"); // the form reformatIsoDate reads

    static final class User {
        long id;
        String login, phone, email, password, created, updated, mainLs;
        final Map<String, String> ls = new LinkedHashMap<>(); // bound account number -> its name
        final List<Map<String, Object>> cards = new ArrayList<>(); // {merchant,type,name,id,mps,mask}
    }

    static final class Service {
        String code, name, merchant;
        long charged, due, peni;
        Service(String code, String name, String merchant, long charged, long due, long peni) {
            this.code = code; this.name = name; this.merchant = merchant; this.charged = charged; this.due = due; this.peni = peni;
        }
    }

    static final class Meter {
        String rowId, factory, service, serviceCode;
        List<String> tariffs;
        float maxDelta;
        final List<Reading> readings = new ArrayList<>();
    }

    record Reading(LocalDateTime at, List<Double> values, String source) {}

    record Pay(String rowId, LocalDateTime at, String source, long amount, String tx) {}

    static final class Account {
        String id, number, fio, phone, street, house, flat, city, invoiceType = "POST", invoiceEmail, invoicePhone;
        long credit; // overpayment
        final List<Service> services = new ArrayList<>();
        final List<Meter> meters = new ArrayList<>();
        final List<Pay> pays = new ArrayList<>();
        String address() { return "г. " + city + ", ул. " + street + ", д. " + house + ", кв. " + flat; }
        long debt() { return services.stream().mapToLong(s -> s.due + s.peni).sum(); }
        long balance() { return credit - debt(); }
    }

    static final class Order {
        String id, kind, merchant, email;
        User user;
        Account acc;
        final Map<String, long[]> usls = new LinkedHashMap<>(); // service code -> {amount, peni}
        Map<String, Object> recurrent; // {isActive, maxAmount, dayPay} for auto-pay orders
        boolean paid;
        long total() { return usls.values().stream().mapToLong(a -> a[0] + a[1]).sum(); }
    }

    record Branch(String id, String name, String address, String postCode, String phone, float lat, float lon) {}

    final AtomicLong ids = new AtomicLong(100);
    final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> salts = new HashMap<>(); // phone -> last salt handed out
    final Map<String, Map<String, String>> pending = new HashMap<>(); // phone -> {sms, purpose, ...}
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> recurrents = new HashMap<>(); // ls|merchant -> status
    final Map<String, String> docs = new HashMap<>(); // id -> HTML page
    final List<Branch> branches = new ArrayList<>();
    final Map<String, String> recordThemes = new LinkedHashMap<>();
    final List<Map<String, Object>> records = new ArrayList<>(); // RecordHistoryItemDto + userId
    final Map<String, String> supportThemes = new LinkedHashMap<>();
    final List<Map<String, Object>> issues = new ArrayList<>(); // IssueDto + userId, ls
    final List<Map<String, Object>> faq = new ArrayList<>();
    final List<Map<String, Object>> polls = new ArrayList<>();

    AppApi() { seed(); }

    // ---- seed: a demo user with two accounts (one more to find by phone, one by surname) ----

    private void seed() {
        User u = newUser("demo", "79990000001", "demo@example.org", "demo123");
        u.cards.add(o("merchant", "electro", "type", "CARD", "name", "МИР •• 4242", "id", "card1", "mps", "MIR", "mask", "2200 •••• •••• 4242"));
        Account a = account("1001", "100200300", "Иванов Иван Иванович", "79990000001", "Садовая", "5", "12");
        a.services.add(new Service("01", "Электроэнергия", "electro", 120000, 120000, 1500));
        a.services.add(new Service("02", "Водоснабжение", "water", 34320, 34320, 0));
        a.meters.add(meter("5001", "ЦЭ-2727 №0123456", "Электроэнергия", "01", List.of("T1", "T2"), 2000,
                List.of(12345.0, 5432.0)));
        a.meters.add(meter("5002", "ВСКМ №778899", "Холодная вода", "02", List.of("T"), 50, List.of(321.0)));
        a.pays.add(new Pay("1", LocalDate.now().minusMonths(1).atTime(10, 0), "Мобильное приложение", 100000, "tx1"));
        bind(u, a, "Квартира");
        u.mainLs = a.number;
        account("1002", "100200301", "Иванова Мария Петровна", "79990000001", "Лесная", "17", "3")
                .services.add(new Service("01", "Электроэнергия", "electro", 45000, 45000, 0));
        account("1003", "100200302", "Петров Пётр Сергеевич", "79990000002", "Речная", "2", "40")
                .services.add(new Service("01", "Электроэнергия", "electro", 25000, 0, 0));
        branches.add(new Branch("1", "Офис на Садовой", "г. Примерск, ул. Садовая, д. 1", "100001", "+7 800 000-00-01", 55.75f, 37.61f));
        branches.add(new Branch("2", "Офис на Лесной", "г. Примерск, ул. Лесная, д. 10", "100002", "+7 800 000-00-02", 55.76f, 37.65f));
        recordThemes.put("1", "Консультация по начислениям");
        recordThemes.put("2", "Замена счётчика");
        recordThemes.put("3", "Переоформление лицевого счёта");
        supportThemes.put("1", "Начисления");
        supportThemes.put("2", "Показания счётчиков");
        supportThemes.put("3", "Оплата");
        faq.add(o("category_id", 1, "category_name", "Оплата", "faq", List.of(
                o("quastion", "Как оплатить без комиссии?", "answer", "Через приложение, по СБП.", "branchId", 10),
                o("quastion", "Когда зачисляется платёж?", "answer", "В течение одного рабочего дня.", "branchId", 10))));
        faq.add(o("category_id", 2, "category_name", "Показания", "faq", List.of(
                o("quastion", "Когда передавать показания?", "answer", "С 15 по 25 число месяца.", "branchId", 10))));
        polls.add(o("id", "1", "name", "Оцените работу офиса", "branchId", 10)); // the app keeps polls of the branch in the account's first two digits
    }

    private User newUser(String login, String phone, String email, String password) {
        User u = new User();
        u.id = users.size() + 1;
        u.login = login; u.phone = phone; u.email = email; u.password = password;
        u.created = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        u.updated = LocalDate.now().toString();
        users.put(u.id, u);
        return u;
    }

    private Account account(String id, String number, String fio, String phone, String street, String house, String flat) {
        Account a = new Account();
        a.id = id; a.number = number; a.fio = fio; a.phone = phone; a.street = street; a.house = house; a.flat = flat;
        a.city = "Примерск";
        accounts.put(number, a);
        return a;
    }

    private Meter meter(String rowId, String factory, String service, String code, List<String> tariffs, float maxDelta, List<Double> last) {
        Meter m = new Meter();
        m.rowId = rowId; m.factory = factory; m.service = service; m.serviceCode = code; m.tariffs = tariffs; m.maxDelta = maxDelta;
        m.readings.add(new Reading(LocalDate.now().minusMonths(1).withDayOfMonth(20).atTime(12, 0), last, "Контролёр"));
        return m;
    }

    private static void bind(User u, Account a, String name) {
        u.ls.put(a.number, name);
        if (u.mainLs == null) u.mainLs = a.number;
    }

    // ---- auth helpers ----

    User userByToken(String token) {
        User u = token == null ? null : tokens.get(token);
        if (u == null) throw new ApiError(401, "Требуется авторизация");
        return u;
    }

    private Map<String, Object> issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return data(o("token", t), null);
    }

    static String phone(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        if (d.length() == 10) d = "7" + d;
        if (d.length() == 11 && d.startsWith("8")) d = "7" + d.substring(1);
        return d;
    }

    private User userByPhoneOrLogin(String login) {
        for (User u : users.values())
            if (u.login.equalsIgnoreCase(login.trim()) || (!phone(login).isEmpty() && u.phone.equals(phone(login)))) return u;
        return null;
    }

    /** The app's digestDigitSubstring (domain/ext/AtomExt.kt): the first digit is skipped, the second is the
     * start index, the next digit of 5 or more the length; MD5 of that substring as hex, left-padded with
     * spaces to 32, Base64. "" when the digits are missing or the substring doesn't fit. */
    static String digest(String salt) {
        int start = -1, len = 0;
        boolean first = false;
        for (char ch : salt.toCharArray()) {
            if (ch < '0' || ch > '9') continue;
            int d = ch - '0';
            if (!first) first = true;
            else if (start == -1) start = d;
            else if (d >= 5) { len = d; break; }
        }
        if (start < 0 || len <= 0 || start + len > salt.length()) return "";
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(salt.substring(start, start + len).getBytes(StandardCharsets.UTF_8));
            String hex = new BigInteger(1, md5).toString(16);
            return Base64.getEncoder().encodeToString((" ".repeat(32 - hex.length()) + hex).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SMS code for a phone that passed the handshake: five digits from the digest's hash (the app's code field has 5 boxes). */
    static String smsCode(String digest) {
        return String.format("%05d", Math.floorMod(digest.hashCode(), 100000));
    }

    private String newSalt() {
        String chars = "abcdefghijkmnpqrstuvwxyz0123456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 20; i++) b.append(chars.charAt(random.nextInt(chars.length())));
            if (!digest(b.toString()).isEmpty()) return b.toString();
        }
    }

    /** Checks the handshake code for the phone and "sends" an SMS code for the given purpose. */
    private void sendSms(String phone, String code, String purpose, Map<String, String> extra) {
        String salt = salts.remove(phone);
        if (salt == null || !digest(salt).equals(code)) throw new ApiError(400, "Неверный проверочный код, запросите новый");
        Map<String, String> p = new HashMap<>(extra);
        p.put("sms", smsCode(code));
        p.put("purpose", purpose);
        pending.put(phone, p);
        System.out.println("SMS to +" + phone + ": " + p.get("sms"));
    }

    private Map<String, String> checkSms(String phone, String sms, String purpose) {
        Map<String, String> p = pending.get(phone);
        if (p == null || !p.get("purpose").equals(purpose)) throw new ApiError(400, "Код не запрашивался");
        if (!p.get("sms").equals(sms == null ? "" : sms.trim())) throw new ApiError(400, "Неверный код из SMS");
        return p;
    }

    private Account acc(Req r, String ls) {
        Account a = ls == null ? null : accounts.get(ls.trim());
        if (a == null || !r.user.ls.containsKey(a.number)) throw new ApiError(404, "Лицевой счёт не найден");
        return a;
    }

    private static String rub(long kop) { return String.format(java.util.Locale.ROOT, "%.2f", kop / 100.0); }

    static LocalDate date(String s, LocalDate def) {
        if (s == null || s.isBlank()) return def;
        String t = s.trim();
        if (t.length() > 10 && (t.charAt(10) == 'T' || t.charAt(10) == ' ')) t = t.substring(0, 10);
        try {
            if (t.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(t);
            if (t.matches("\\d{2}[./]\\d{2}[./]\\d{4}")) return LocalDate.parse(t.replace('/', '.'), DMY);
            if (t.matches("\\d{2}[./]\\d{4}")) return LocalDate.parse("01." + t.replace('/', '.'), DMY);
        } catch (RuntimeException ignored) { /* falls through */ }
        throw new ApiError(400, "Неверная дата: " + s);
    }

    private String doc(Req r, String title, String body) { return doc(r, "d" + ids.incrementAndGet(), title, body); }

    private String doc(Req r, String id, String title, String body) {
        if (docs.containsKey(id)) return r.base + "/app/doc/" + id;
        docs.put(id, "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
        return r.base + "/app/doc/" + id;
    }

    // ---- DTOs ----

    private Map<String, Object> accountDto(User u, Account a) {
        long charged = a.services.stream().mapToLong(s -> s.charged).sum();
        long peni = a.services.stream().mapToLong(s -> s.peni).sum();
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        long paid = a.pays.stream().filter(p -> !p.at().toLocalDate().isBefore(month)).mapToLong(Pay::amount).sum();
        String[] fio = java.util.Arrays.copyOf(a.fio.split(" ", 3), 3); // surname, name, patronymic
        List<Object> usl = new ArrayList<>();
        for (Service s : a.services) usl.add(o("NAZVANIE", s.name, "SUMMA", (double) s.due));
        Map<String, Object> m = o("billing_object_id", a.id, "billing_object_number", a.number, "ls_name", u.ls.get(a.number),
                "main_ls", a.number.equals(u.mainLs) ? "1" : "0", "EMAILVCHEK", a.invoiceEmail, "ADRES", a.address(),
                "ADRESMASS", o("DOM", a.house, "KVARTIRA", a.flat, "KOMNATA", null, "KORP", null, "LITERA", null, "LU", null,
                        "NP", a.city, "RAYON", null, "ULICA", a.street),
                "BALANS", -a.balance(), "VHPENI", String.valueOf(peni), "DELO", "0", "DOKSOBS", "1", "DOLGNA", String.valueOf(Math.max(0, -a.balance())),
                "ZHILPLOSCH", "42.5", "ISHPENI", String.valueOf(peni), "KACHESTVO", "0", "KOMNATY", "2",
                "KOPLATE", String.valueOf(a.debt() - peni), "KOPLATESPENI", String.valueOf(a.debt()), "LS", a.number,
                "NACHISLENO", String.valueOf(charged), "OBSCHPLOSCH", "54.1", "OPLACHENO", String.valueOf(paid),
                "OPLACHENOZAKRMES", String.valueOf(paid), "OPLACHENOPENI", "0", "OPLACHENOPENIZAKRMES", "0",
                "OPLACHENOSPENI", String.valueOf(paid), "OPLPENI", "0", "PVHSALDO", String.valueOf(-a.balance()), "PENI", String.valueOf(peni),
                "PERERASCHET", "0", "STRI", fio[1], "STRO", fio[2], "STRF", fio[0], "TELEFONVCHEK", a.invoicePhone,
                "TELNANIM", a.phone, "FIONANIM", a.fio, "FIOPOLN", a.fio, "CHISLPROP", "1", "UrgentPayment", a.debt() > 100000);
        m.put("USLUGIVTCH", usl);
        m.put("flags", o("hasRecord", true, "hasGraph", true, "hasStore", false, "storeLink", null, "hasPoll", !polls.isEmpty(),
                "hasFaq", !faq.isEmpty(), "hasSun", false, "hasVideo", false, "hasCounters", !a.meters.isEmpty(), "hasSmartCounters", false));
        return m;
    }

    private Map<String, Object> profile(Req r) {
        User u = r.user;
        return o("id", u.id, "account_login", u.login, "account_email", u.email, "account_mphone", u.phone,
                "account_password", sha(u.password), "remember_token", r.token, "created_at", u.created, "updated_at", u.updated);
    }

    private static String sha(String s) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> record(Map<String, Object> rec) {
        Map<String, Object> m = new LinkedHashMap<>(rec);
        m.remove("userId");
        m.remove("time");
        String[] dt = ((String) rec.get("date")).split(" ");
        m.put("date", LocalDate.parse(dt[0]).format(DMY) + " " + dt[1]); // the app reads dd.MM.yyyy HH:mm
        return m;
    }

    // ---- payments ----

    private Order order(Req r, String kind, String ls, String merchant) {
        Order ord = new Order();
        ord.id = "o" + ids.incrementAndGet();
        ord.kind = kind; ord.user = r.user; ord.acc = acc(r, ls); ord.merchant = merchant; ord.email = r.s("email");
        for (JsonElement e : r.arr("usls")) {
            JsonObject u = e.getAsJsonObject();
            String code = u.get("codeInBilling").getAsString();
            if (ord.acc.services.stream().noneMatch(s -> s.code.equals(code))) throw new ApiError(400, "Неизвестная услуга " + code);
            long amount = u.has("amount") ? u.get("amount").getAsLong() : 0, peni = u.has("amount_peni") ? u.get("amount_peni").getAsLong() : 0;
            if (amount < 0 || peni < 0) throw new ApiError(400, "Неверная сумма");
            ord.usls.put(code, new long[]{amount, peni});
        }
        if (!kind.equals("recurrent") && ord.total() <= 0) throw new ApiError(400, "Сумма к оплате должна быть больше нуля");
        orders.put(ord.id, ord);
        return ord;
    }

    private String payUrl(Req r, Order o) { return r.base + "/app/pay/" + o.id; }

    /**
     * The payment page: GET shows the order, POST pays it (and saves the card when asked) and redirects to
     * its /success page, or, for a card number of fewer than 16 digits, pays nothing and redirects to /fail.
     */
    private Object payPage(Req r) {
        Order ord = orders.get(r.p(1));
        if (ord == null) throw new ApiError(404, "Заказ не найден");
        if (r.method.equals("POST") && !ord.paid) {
            String card = r.s("card") == null ? "" : r.s("card").replaceAll("\\D", "");
            if (card.length() < 16) return new Raw(303, "text/html", new byte[0], Map.of("Location", payUrl(r, ord) + "/fail"));
            ord.paid = true;
            if (ord.recurrent != null) ord.recurrent.put("isActive", 1);
            for (var e : ord.usls.entrySet()) {
                Service s = ord.acc.services.stream().filter(x -> x.code.equals(e.getKey())).findFirst().orElseThrow();
                long amount = e.getValue()[0], peni = e.getValue()[1];
                long toDue = Math.min(amount, s.due), toPeni = Math.min(peni, s.peni);
                s.due -= toDue; s.peni -= toPeni;
                ord.acc.credit += amount - toDue + peni - toPeni;
            }
            if (ord.total() > 0)
                ord.acc.pays.add(new Pay(String.valueOf(ord.acc.pays.size() + 1), LocalDateTime.now().withNano(0), "Мобильное приложение", ord.total(), ord.id));
            if ("on".equals(r.s("save")) && card.length() >= 4) {
                String last = card.substring(card.length() - 4);
                ord.user.cards.add(o("merchant", ord.merchant, "type", "CARD", "name", "Карта •• " + last, "id", "card" + ids.incrementAndGet(),
                        "mps", card.startsWith("2") ? "MIR" : "VISA", "mask", "•••• " + last));
            }
            return new Raw(303, "text/html", new byte[0], Map.of("Location", payUrl(r, ord) + "/success"));
        }
        String body = "<p>Лицевой счёт " + ord.acc.number + ", сумма " + rub(ord.total()) + " ₽</p>" + (ord.paid ? "<p id=\"status\">Оплачено</p>"
                : "<form method=\"post\"><input name=\"card\" placeholder=\"Номер карты\"><label><input type=\"checkbox\" name=\"save\">Сохранить карту</label>"
                + "<button type=\"submit\">Оплатить</button></form>");
        return new Raw("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>Оплата</title></head><body><h1>Оплата заказа "
                + ord.id + "</h1>" + body + "</body></html>");
    }

    // ---- counters ----

    private Meter meter(Account a, String rowId) {
        return a.meters.stream().filter(m -> m.rowId.equals(rowId)).findFirst().orElseThrow(() -> new ApiError(404, "Счётчик не найден"));
    }

    private Map<String, Object> counterDto(Meter m) {
        Reading last = m.readings.isEmpty() ? null : m.readings.get(m.readings.size() - 1);
        boolean removable = last != null && last.source().equals("Мобильное приложение");
        List<Object> tarif = new ArrayList<>();
        for (int i = 0; i < m.tariffs.size(); i++)
            tarif.add(o("PredPok", last == null ? null : num(last.values().get(i)), "DatePok", last == null ? null : last.at().format(ISO_SEC),
                    "NazvanieTarifa", m.tariffs.get(i), "NomerTarifa", i + 1, "CanRemove", removable ? 1 : 0));
        return o("ASKUE", "0", "RowID", m.rowId, "ZavodNomer", m.factory, "Razradnost", "6", "KoefTrans", "1",
                "Tarifnost", String.valueOf(m.tariffs.size()), "NazvanieUslugi", m.service, "NomerUslugiForBilling", m.serviceCode,
                "errorCode", "0", "errorMessage", "", "MaxPok", m.maxDelta, "Tarif", tarif);
    }

    private static String num(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v); }

    private Object addReading(Req r) {
        Account a = acc(r, r.need("ls"));
        Meter m = meter(a, r.need("RowID"));
        Reading last = m.readings.isEmpty() ? null : m.readings.get(m.readings.size() - 1);
        List<Double> values = new ArrayList<>(last == null ? java.util.Collections.nCopies(m.tariffs.size(), 0.0) : last.values());
        int checkAvg = r.i("CheckAvg", 0);
        for (JsonElement e : r.arr("pokazanie")) {
            JsonObject p = e.getAsJsonObject();
            int t = p.has("NomerTarifa") && !p.get("NomerTarifa").getAsString().isEmpty() ? Integer.parseInt(p.get("NomerTarifa").getAsString()) : 1;
            if (t < 1 || t > values.size()) throw new ApiError(400, "Неверный тариф " + t);
            double v;
            try { v = Double.parseDouble(p.get("newValue").getAsString().replace(',', '.')); }
            catch (RuntimeException ex) { throw new ApiError(400, "Введите показание числом"); }
            double prev = last == null ? 0 : last.values().get(t - 1);
            if (v < prev) throw new ApiError(400, "Показание меньше предыдущего (" + num(prev) + ")");
            if (checkAvg == 1 && v - prev > m.maxDelta)
                throw new ApiError(422, "Расход значительно превышает среднемесячную величину потребления за прошлый период");
            values.set(t - 1, v);
        }
        if (checkAvg == 1) return msg("Расход не превышен"); // a check only: the app resubmits with CheckAvg=0 to store
        m.readings.add(new Reading(LocalDateTime.now().withNano(0), values, "Мобильное приложение"));
        return msg("Показания приняты");
    }

    private Object readingsHistory(Req r) {
        Account a = acc(r, r.need("ls"));
        LocalDate from = date(r.s("startdate"), LocalDate.MIN), to = date(r.s("enddate"), LocalDate.MAX);
        List<Object> out = new ArrayList<>();
        for (Meter m : a.meters) {
            if (r.s("RowID") != null && !r.s("RowID").isEmpty() && !m.rowId.equals(r.s("RowID"))) continue;
            for (int k = 0; k < m.readings.size(); k++) {
                Reading rd = m.readings.get(k);
                if (rd.at().toLocalDate().isBefore(from) || rd.at().toLocalDate().isAfter(to)) continue;
                Reading prev = k > 0 ? m.readings.get(k - 1) : null;
                List<Object> vals = new ArrayList<>();
                double total = 0;
                for (int i = 0; i < m.tariffs.size(); i++) {
                    double used = prev == null ? 0 : rd.values().get(i) - prev.values().get(i);
                    total += used;
                    vals.add(o("NomerTarifa", i + 1, "NazvanieTarifa", m.tariffs.get(i), "POKAZANIE", num(rd.values().get(i)),
                            "RASHOD", num(used), "TIPVVODA", rd.source()));
                }
                out.add(o("DATA", rd.at().format(ISO_SEC), "ZavodNomer", m.factory, "NazvanieUslugi", m.service,
                        "PERIOD", rd.at().toLocalDate().withDayOfMonth(1).atStartOfDay().format(ISO_SEC), "Tarifnost", String.valueOf(m.tariffs.size()),
                        "RowID", m.rowId, "Rashod", String.valueOf(Math.round(total)), "pokazaniya", vals));
            }
        }
        return list(out);
    }

    // ---- records ----

    private Branch branch(String id) {
        return branches.stream().filter(b -> b.id().equals(id)).findFirst().orElseThrow(() -> new ApiError(404, "Отделение не найдено"));
    }

    /** A workload level as the app shows it: under a third of the slots taken, under two thirds, more. */
    private static String level(int taken, int slots) {
        return taken * 3 < slots ? "Низкая" : taken * 3 < slots * 2 ? "Средняя" : "Высокая";
    }

    private List<String> freeTimes(String officeId, LocalDate day) {
        List<String> out = new ArrayList<>();
        for (int h = 9; h < 17; h++)
            for (String mm : List.of("00", "30")) {
                String t = String.format("%02d:%s", h, mm);
                boolean taken = records.stream().anyMatch(x -> x.get("branchId").equals(officeId) && x.get("date").equals(day + " " + t));
                if (!taken && (!day.equals(LocalDate.now()) || java.time.LocalTime.parse(t).isAfter(java.time.LocalTime.now()))) out.add(t);
            }
        return out;
    }

    private Map<String, Object> ownRecord(Req r, String id) {
        return records.stream().filter(x -> x.get("id").equals(id) && x.get("userId").equals(r.user.id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Запись не найдена"));
    }

    private LocalDate recordDay(Req r, String officeId) {
        LocalDate d = date(r.need("date"), null);
        if (d.isBefore(LocalDate.now()) || d.getDayOfWeek().getValue() > 5) throw new ApiError(400, "На эту дату записи нет");
        return d;
    }

    private Object support(Req r, boolean auth) {
        String themeId = r.s("theme");
        String theme = supportThemes.getOrDefault(themeId, themeId);
        if (theme == null || theme.isBlank() || "-1".equals(themeId)) throw new ApiError(400, "Выберите тему обращения");
        String text = r.need("message");
        if (!auth) { r.need("fio"); if (r.s("email") == null && r.s("phone") == null) throw new ApiError(400, "Укажите email или телефон"); }
        List<Object> files = new ArrayList<>();
        for (JsonElement e : r.arr("files")) {
            JsonObject f = e.getAsJsonObject();
            String name = f.get("name").getAsString();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            files.add(o("id", "f" + ids.incrementAndGet(), "size", (long) (f.get("data").getAsString().length() * 3L / 4), "name", name,
                    "type", ext.matches("png|jpg|jpeg") ? "image/" + ext : "application/" + (ext.isEmpty() ? "octet-stream" : ext)));
        }
        String id = String.valueOf(ids.incrementAndGet());
        // the app heads its history with the date as sent, one header a day; it shows the comment
        // after its "Сообщение: " prefix and the line break that follows
        issues.add(o("id", id, "date", LocalDate.now().format(DMY), "num", "A-" + id, "theme", theme, "comment", "Сообщение: \n" + text,
                "text", null, "status_id", 1, "files", files, "answer_files", List.of(),
                "userId", auth ? r.user.id : null, "ls", r.s("ls")));
        return "A-" + id;
    }

    // ---- routes ----

    void register(Backend b) {
        String A = "/app/api/";
        b.route("GET", "/app/pay/([^/]+)", false, this::payPage);
        b.route("POST", "/app/pay/([^/]+)", false, this::payPage);
        b.route("GET", "/app/pay/([^/]+)/(success|fail)", false, r -> new Raw("text/html; charset=utf-8",
                "<html><head><meta charset=\"utf-8\"></head><body><p>" + (r.p(2).equals("success") ? "Оплачено" : "Оплата не прошла") + "</p></body></html>"));
        b.route("GET", "/app/doc/([^/]+)", false, r -> {
            String page = docs.get(r.p(1));
            if (page == null) throw new ApiError(404, "Документ не найден");
            return new Raw("text/html; charset=utf-8", page);
        });

        // registration, SMS codes, login
        b.route("POST", A + "sms/getsdata", false, r -> {
            String phone = phone(r.need("phone"));
            if (phone.length() < 11) throw new ApiError(400, "Неверный номер телефона");
            String salt = newSalt();
            salts.put(phone, salt);
            return data(o("code", salt), null);
        });
        b.route("POST", A + "user/register/tel2", false, r -> {
            String phone = phone(r.need("login"));
            if (userByPhoneOrLogin(r.need("login")) != null) throw new ApiError(409, "Пользователь уже зарегистрирован");
            if (r.need("password").length() < 6) throw new ApiError(400, "Пароль короче 6 символов");
            sendSms(phone, r.need("code"), "register", Map.of("password", r.need("password"), "email", Objects.toString(r.s("email"), "")));
            return msg("Код подтверждения отправлен на телефон.");
        });
        b.route("POST", A + "user/confirm/tel", false, r -> {
            String phone = phone(r.need("login"));
            Map<String, String> p = checkSms(phone, r.need("sms"), "register");
            if (!p.get("password").equals(r.s("password"))) throw new ApiError(400, "Пароль не совпадает с указанным при регистрации");
            pending.remove(phone);
            String email = r.s("email") != null && !r.s("email").isBlank() ? r.s("email") : p.get("email");
            return issueToken(newUser(phone, phone, email.isBlank() ? null : email, p.get("password")));
        });
        b.route("POST", A + "user/code/send2", false, r -> {
            String phone = phone(r.need("phone"));
            sendSms(phone, r.need("code"), "code", Map.of());
            return msg("Код отправлен на номер +" + phone);
        });
        b.route("POST", A + "user/code/confirm", false, r -> {
            String phone = phone(r.need("phone"));
            checkSms(phone, r.need("code"), "code").put("confirmed", "1");
            return msg("Код подтверждён");
        });
        b.route("POST", A + "user/code/success", false, r -> {
            String phone = phone(r.need("phone"));
            checkSms(phone, r.need("code"), "code");
            String pw = r.need("password1");
            if (!pw.equals(r.s("password2"))) throw new ApiError(400, "Пароли не совпадают");
            if (pw.length() < 6) throw new ApiError(400, "Пароль короче 6 символов");
            pending.remove(phone);
            User u = userByPhoneOrLogin(phone);
            if (u == null) u = newUser(phone, phone, null, pw);
            u.password = pw;
            u.updated = LocalDate.now().toString();
            return issueToken(u);
        });
        b.route("POST", A + "user/auth", false, r -> {
            User u = userByPhoneOrLogin(r.need("login"));
            if (u == null || !u.password.equals(r.s("password"))) throw new ApiError(401, "Неверный логин или пароль");
            return issueToken(u);
        });
        b.route("POST", A + "androidAuth", true, r -> list(List.of()));
        b.route("POST", A + "agreement", false, r -> data(o("link", doc(r, "agreement", "Пользовательское соглашение",
                "<p>Приложение обрабатывает данные лицевых счетов пользователя для расчётов и оплаты.</p>")), null));

        // profile
        b.route("GET", A + "user", true, r -> data(profile(r), null));
        b.route("POST", A + "user/changeemail", true, r -> {
            String e = r.need("newemail");
            if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Неверный email");
            r.user.email = e;
            r.user.updated = LocalDate.now().toString();
            return data(o(), "Email изменён");
        });
        b.route("POST", A + "user/changepassword", true, r -> {
            if (!r.user.password.equals(r.s("oldpassword"))) throw new ApiError(400, "Неверный текущий пароль");
            if (r.need("newpassword").length() < 6) throw new ApiError(400, "Пароль короче 6 символов");
            r.user.password = r.need("newpassword");
            r.user.updated = LocalDate.now().toString();
            return msg("Пароль изменён");
        });
        b.route("POST", A + "user/tel/change", true, r -> {
            String phone = phone(r.need("newtel"));
            if (userByPhoneOrLogin(phone) != null) throw new ApiError(409, "Номер уже используется");
            sendSms(phone, r.need("code"), "tel" + r.user.id, Map.of());
            return msg("Код отправлен на номер +" + phone);
        });
        b.route("POST", A + "user/tel/change/confirm", true, r -> {
            String phone = phone(r.need("newtel"));
            checkSms(phone, r.need("code"), "tel" + r.user.id);
            pending.remove(phone);
            if (r.user.login.equals(r.user.phone)) r.user.login = phone;
            r.user.phone = phone;
            r.user.updated = LocalDate.now().toString();
            return msg("Номер телефона изменён");
        });
        b.route("POST", A + "deleteuser", true, r -> {
            users.remove(r.user.id);
            tokens.values().removeIf(u -> u == r.user);
            return msg("Учётная запись удалена");
        });

        // accounts
        b.route("POST", A + "ls", true, r -> {
            List<Object> out = new ArrayList<>();
            for (String n : r.user.ls.keySet()) out.add(accountDto(r.user, accounts.get(n)));
            return list(out);
        });
        b.route("POST", A + "ls/getlstotel", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Account a : accounts.values())
                if (a.phone.equals(r.user.phone) && !r.user.ls.containsKey(a.number))
                    out.add(o("rowId", a.id, "address", a.address(), "lsNumber", a.number));
            return list(out);
        });
        b.route("POST", A + "ls/bind", true, r -> {
            Account a = accounts.get(r.need("ls"));
            if (a == null) throw new ApiError(404, "Лицевой счёт не найден");
            if (r.user.ls.containsKey(a.number)) throw new ApiError(409, "Лицевой счёт уже привязан");
            String proof = r.s("amount") == null ? "" : r.s("amount").trim();
            boolean ok = a.phone.equals(r.user.phone) || (!proof.isEmpty() && a.fio.toLowerCase().startsWith(proof.toLowerCase() + " "));
            try { ok |= !proof.isEmpty() && Long.parseLong(proof) == Math.abs(a.balance()); } // the app sends kopecks
            catch (NumberFormatException ignored) { /* a surname */ }
            if (!ok) throw new ApiError(400, "Фамилия или сумма не совпадают с данными лицевого счёта");
            bind(r.user, a, r.s("ls_name") == null || r.s("ls_name").isBlank() ? a.street + ", " + a.house : r.s("ls_name"));
            return msg("Лицевой счёт " + a.number + " привязан");
        });
        b.route("POST", A + "ls/remove", true, r -> {
            Account a = acc(r, r.need("ls"));
            r.user.ls.remove(a.number);
            if (a.number.equals(r.user.mainLs)) r.user.mainLs = r.user.ls.isEmpty() ? null : r.user.ls.keySet().iterator().next();
            return msg("Лицевой счёт " + a.number + " отвязан");
        });
        b.route("POST", A + "ls/change", true, r -> {
            r.user.mainLs = acc(r, r.need("ls")).number;
            return msg("Основной лицевой счёт: " + r.user.mainLs);
        });
        b.route("POST", A + "ls/services/merchants", true, r -> {
            Account a = acc(r, r.need("ls"));
            List<Object> services = new ArrayList<>(), sbp = new ArrayList<>(), sber = new ArrayList<>();
            for (Service s : a.services) {
                services.add(o("name", s.name, "nds", "20", "codeInBilling", s.code, "amount", rub(s.due), "peni", rub(s.peni),
                        "merchant", List.of(s.merchant)));
                if (!sbp.contains(s.merchant)) sbp.add(s.merchant);
                if (s.merchant.equals("electro") && !sber.contains(s.merchant)) sber.add(s.merchant);
            }
            List<Object> methods = new ArrayList<>();
            for (Map<String, Object> c : r.user.cards) if (sbp.contains(c.get("merchant"))) methods.add(c);
            for (Object mr : sbp) methods.add(o("merchant", mr, "type", "BANK", "name", null, "id", null, "mps", null, "mask", null)); // a new card on the bank's page
            return data(o("services", services, "methods", methods, "sbpMerchants", sbp, "sberPayMerchants", sber), null);
        });
        b.route("POST", "/app/api/ls/([^/]+)/edit", true, r -> {
            Account a = acc(r, r.p(1));
            r.user.ls.put(a.number, r.need("ls_name"));
            return data(o("ls_name", r.user.ls.get(a.number)), "Название изменено");
        });
        b.route("POST", "/app/api/ls/([^/]+)/services", true, r -> {
            Account a = acc(r, r.p(1));
            List<Object> out = new ArrayList<>();
            int prio = 0;
            for (Service s : a.services)
                out.add(o("id", s.code, "codeInBilling", s.code, "amount", s.due, "amount_peni", s.peni, "nds", 20,
                        "image_url", r.base + "/media/service" + s.code + ".png", "is_active", true, "name", s.name, "priority", ++prio,
                        "type", "utility", "params", o("services", true, "counters", a.meters.stream().anyMatch(m -> m.serviceCode.equals(s.code)),
                                "payments", true), "merchants", List.of(o("merchant", s.merchant, "merchant_name", s.name))));
            return list(out);
        });
        b.route("GET", "/app/api/ls/([^/]+)/getWeatherToLS", true, r -> {
            Account a = accounts.get(r.p(1)); // weather of any number's place: its account's city, else the number
            String place = a != null ? a.city : r.p(1);
            int day = LocalDate.now().getDayOfYear();
            long temp = Math.round(-12 * Math.cos(2 * Math.PI * (day - 15) / 365.0) + 6 + Math.floorMod(place.hashCode() + day, 5) - 2);
            return data(o("temp", (temp > 0 ? "+" : "") + temp, "icon", temp < 0 ? "snow" : temp < 12 ? "cloud" : "sun"), null);
        });
        b.route("GET", "/app/api/ls/([^/]+)/getTheme", true, r -> {
            acc(r, r.p(1));
            List<Object> out = new ArrayList<>();
            supportThemes.forEach((id, t) -> out.add(o("id", id, "theme", t)));
            return list(out);
        });
        b.route("GET", "/app/api/ls/([^/]+)/reports/kvtMonths", true, r -> {
            Account a = acc(r, r.p(1));
            List<Object> out = new ArrayList<>();
            for (int i = 1; i <= 6; i++) out.add(LocalDate.now().minusMonths(i).withDayOfMonth(1).atStartOfDay().format(ISO_MS));
            return list(a.services.isEmpty() ? List.of() : out);
        });

        // e-receipt
        b.route("POST", A + "receipt", true, r -> {
            Account a = acc(r, r.s("numberLs") != null ? r.s("numberLs") : r.s("ls"));
            String type = r.s("defaultType") != null ? r.s("defaultType") : Objects.toString(r.s("type"), "POST");
            if (type.equals("EMAIL") && (r.s("email") == null || r.s("email").isBlank()))
                throw new ApiError(400, "Укажите email для электронной квитанции");
            a.invoiceType = type;
            a.invoiceEmail = r.s("email");
            a.invoicePhone = r.s("phone");
            return o("type", type, "resultText", "Способ получения квитанции сохранён");
        });
        b.route("GET", "/app/api/analytics/check/([^/]+)", true, r -> o("status", acc(r, r.p(1)).invoiceType));

        // reports
        b.route("POST", A + "ls/reports/kvt", true, r -> {
            Account a = acc(r, r.need("ls"));
            LocalDate month = date(r.need("date"), null).withDayOfMonth(1);
            StringBuilder t = new StringBuilder("<p>Лицевой счёт " + a.number + ", " + a.fio + ", " + a.address() + "</p><table>");
            for (Service s : a.services) t.append("<tr><td>").append(s.name).append("</td><td>").append(rub(s.charged)).append(" ₽</td></tr>");
            return o("result", true, "url", doc(r, "Квитанция за " + month.format(DateTimeFormatter.ofPattern("MM.yyyy")), t + "</table>"),
                    "errorCode", null, "errorText", null);
        });
        Backend.Handler period = r -> {
            Account a = acc(r, r.need("ls"));
            LocalDate from = date(r.need("startdate"), null), to = date(r.need("enddate"), null);
            if (to.isBefore(from)) throw new ApiError(400, "Конец периода раньше начала");
            StringBuilder t = new StringBuilder("<p>Лицевой счёт " + a.number + ", " + a.fio + ", период " + from.format(DMY) + " – " + to.format(DMY) + "</p><ul>");
            for (Pay p : a.pays)
                if (!p.at().toLocalDate().isBefore(from) && !p.at().toLocalDate().isAfter(to))
                    t.append("<li>").append(p.at().toLocalDate().format(DMY)).append(": оплата ").append(rub(p.amount())).append(" ₽</li>");
            t.append("</ul><p>Сальдо: ").append(rub(a.balance())).append(" ₽</p>");
            boolean card = r.m.pattern().pattern().endsWith("getLkpLS");
            return o("result", true, "url", doc(r, card ? "Карточка потребителя" : "Выписка по лицевому счёту", t.toString()), "errorCode", null, "errorText", null);
        };
        b.route("POST", A + "ls/reports/getLkpLS", true, period);
        b.route("POST", A + "ls/reports/getReportLS", true, period);

        // counters
        b.route("POST", A + "ls/counters/list", true, r -> {
            Account a = acc(r, r.need("ls"));
            List<Object> out = new ArrayList<>();
            for (Meter m : a.meters) out.add(counterDto(m));
            LocalDate now = LocalDate.now();
            return data(o("counters", out, "PeriodSch", o("ot", now.withDayOfMonth(15).toString(), "do", now.withDayOfMonth(25).toString())), null);
        });
        b.route("POST", A + "ls/counters/add", true, this::addReading);
        b.route("POST", A + "ls/counters/history", true, this::readingsHistory);
        b.route("POST", A + "ls/counters/delete", true, r -> {
            Meter m = meter(acc(r, r.need("ls")), r.need("rowIdCounters"));
            String when = r.need("date");
            boolean removed = m.readings.removeIf(x -> x.source().equals("Мобильное приложение")
                    && (x.at().format(ISO_SEC).equals(when) || x.at().toLocalDate().equals(date(when, null))));
            if (!removed) throw new ApiError(404, "Показание не найдено или его нельзя удалить");
            return o("message", "Показание удалено");
        });
        b.route("POST", A + "isu", true, r -> {
            Meter m = meter(acc(r, r.need("ls")), r.need("RowID"));
            List<Object> items = new ArrayList<>();
            for (Reading rd : m.readings) items.add(o("date", rd.at().format(ISO_SEC), "values", rd.values()));
            return list(List.of(o("isuParentTitle", m.service, "isuItems", items)));
        });

        // payments
        b.route("POST", A + "pay/getlink", true, r -> {
            Order ord = order(r, "card", r.need("ls"), r.need("payGatewayCode"));
            if (r.s("card_id") != null && r.user.cards.stream().noneMatch(c -> c.get("id").equals(r.s("card_id"))))
                throw new ApiError(404, "Карта не найдена");
            return o("result", true, "link", payUrl(r, ord));
        });
        // A payment link in the SBP's own form (the bank app reads it; nothing here serves it).
        b.route("POST", A + "sbp/getlink", true, r -> {
            Order ord = order(r, "sbp", r.need("ls"), r.need("payGatewayCode"));
            return o("result", true, "link", "https://qr.nspk.ru/AS" + ord.id.toUpperCase() + "?type=02&sum=" + ord.total() + "&cur=RUB");
        });
        b.route("POST", A + "sberbank/getsboldeeplink", true, r -> {
            Order ord = order(r, "sberpay", r.need("ls"), r.need("okonh"));
            return o("result", true, "orderId", ord.id, "formUrl", payUrl(r, ord), "externalParams", o("sbolInactive", "false",
                    "sbolBankInvoiceId", ord.id, "sbolDeepLink", Objects.toString(r.s("deepLink"), "") + "?orderId=" + ord.id),
                    "order_no", ord.id, "apikey", sha(ord.id).substring(0, 16), "merchantlogin", ord.merchant,
                    "redirecturi", Objects.toString(r.s("url_success"), payUrl(r, ord)), "error", null);
        });
        b.route("POST", A + "pay/recurrent/getlink", true, r -> {
            Account a = acc(r, r.need("ls"));
            String merchant = r.need("merchant"), code = Objects.toString(r.s("uslCodeInBilling"), ""); // the app sends "" (every service)
            int day = r.i("dayPay", 0);
            if (day < 1 || day > 28) throw new ApiError(400, "День списания должен быть от 1 до 28");
            if (r.need("email").indexOf('@') < 0) throw new ApiError(400, "Неверный email");
            if (!code.isEmpty() && a.services.stream().noneMatch(s -> s.code.equals(code))) throw new ApiError(400, "Неизвестная услуга " + code);
            Order ord = order(r, "recurrent", a.number, merchant);
            if (!code.isEmpty()) ord.usls.put(code, new long[]{0, 0});
            ord.recurrent = o("isActive", 0, "maxAmount", (int) Math.round(Double.parseDouble(r.need("maxAmount").replace(',', '.'))), "dayPay", day);
            recurrents.put(a.number + "|" + merchant, ord.recurrent);
            return o("result", true, "link", payUrl(r, ord));
        });
        b.route("POST", A + "pay/recurrent/status", true, r -> {
            acc(r, r.need("ls"));
            return recurrents.getOrDefault(r.need("ls") + "|" + r.need("merchant"), o("isActive", 0, "maxAmount", null, "dayPay", null));
        });
        b.route("POST", A + "pay/recurrent/cancel", true, r -> {
            acc(r, r.need("ls"));
            Map<String, Object> s = recurrents.get(r.need("ls") + "|" + r.need("merchant"));
            if (s == null || s.get("isActive").equals(0)) throw new ApiError(404, "Автоплатёж не подключён");
            s.put("isActive", 0);
            return s;
        });
        b.route("POST", A + "user/deleteusercard", true, r -> {
            String id = r.need("card_id");
            if (!r.user.cards.removeIf(c -> c.get("id").equals(id))) throw new ApiError(404, "Карта не найдена");
            return msg("Карта удалена");
        });
        b.route("POST", A + "ls/payments", true, r -> {
            Account a = acc(r, r.need("ls"));
            LocalDate from = date(r.s("startdate"), LocalDate.MIN), to = date(r.s("enddate"), LocalDate.MAX);
            int page = Math.max(1, r.i("page", 1)), per = Math.max(1, r.i("rowsPerPage", 100));
            List<Object> rows = new ArrayList<>();
            for (int i = a.pays.size() - 1; i >= 0; i--) {
                Pay p = a.pays.get(i);
                if (p.at().toLocalDate().isBefore(from) || p.at().toLocalDate().isAfter(to)) continue;
                rows.add(o("ROW_ID", p.rowId(), "DATA", p.at().format(ISO_SEC), "ISTOCHNIK", p.source(), "SUMMA", String.valueOf(p.amount()), "TRANZAKCIYA", p.tx()));
            }
            int pages = Math.max(1, (rows.size() + per - 1) / per);
            List<Object> slice = rows.subList(Math.min(rows.size(), (page - 1) * per), Math.min(rows.size(), page * per));
            return o("result", true, "page", String.valueOf(page), "pages", String.valueOf(pages), "rowPerPage", String.valueOf(per),
                    "totalRowsCount", String.valueOf(rows.size()), "data", slice, "errorCode", null, "errorText", null);
        });
        b.route("POST", A + "ls/checks", true, r -> {
            Account a = acc(r, r.need("ls"));
            Pay p = a.pays.stream().filter(x -> x.tx().equals(r.s("transaction"))).findFirst().orElseThrow(() -> new ApiError(404, "Платёж не найден"));
            return o("data", doc(r, "Кассовый чек", "<p>Оплата по лицевому счёту " + a.number + ": " + rub(p.amount()) + " ₽, "
                    + p.at().toLocalDate().format(DMY) + ", операция " + p.tx() + "</p>"));
        });

        // support
        b.route("POST", A + "user/themeWithoutAuth", false, r -> {
            List<Object> out = new ArrayList<>();
            supportThemes.forEach((id, t) -> out.add(o("id", id, "theme", t)));
            return o("themes", out);
        });
        b.route("POST", A + "user/appealWithoutAuth", false, r -> data(o(), "Обращение " + support(r, false) + " отправлено"));
        b.route("POST", A + "user/feedback", true, r -> o("result", true, "message", "Обращение " + support(r, true) + " отправлено",
                "errorCode", null, "errorText", null));
        b.route("POST", A + "history", true, r -> {
            String ls = r.s("ls");
            if (ls != null && !ls.isBlank()) acc(r, ls);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : issues)
                if (Objects.equals(i.get("userId"), r.user.id) && (ls == null || ls.isBlank() || ls.equals(i.get("ls")))) {
                    Map<String, Object> m = new LinkedHashMap<>(i);
                    m.remove("userId");
                    m.remove("ls");
                    out.add(m);
                }
            return list(out);
        });

        // branches, records, map, workload, FAQ, polls
        b.route("POST", A + "user/services", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Branch br : branches)
                out.add(o("INDEKS", br.postCode(), "ADDRESS", br.address(), "TELEFON", List.of(br.phone()), "EMAIL", "office" + br.id() + "@example.org",
                        "REZHIM_RABOTY", List.of("Пн–Пт 09:00–17:00", "Сб, Вс выходной"), "SHIROTA", br.lat(), "DOLGOTA", br.lon()));
            return list(out);
        });
        b.route("GET", "/app/api/branch/get/([^/]+)", true, r -> {
            acc(r, r.p(1));
            List<Object> out = new ArrayList<>();
            for (Branch br : branches) out.add(o("officeId", br.id(), "name", br.name(), "address", br.address()));
            return list(out);
        });
        b.route("POST", A + "getServices", true, r -> {
            branch(r.need("officeId"));
            List<Object> out = new ArrayList<>();
            recordThemes.forEach((id, n) -> out.add(o("id", id, "name", n)));
            return list(out);
        });
        b.route("POST", A + "getDateForRecord", true, r -> {
            branch(r.need("officeId"));
            List<Object> out = new ArrayList<>();
            for (LocalDate d = LocalDate.now(); out.size() < 10; d = d.plusDays(1))
                if (d.getDayOfWeek().getValue() <= 5 && !freeTimes(r.s("officeId"), d).isEmpty()) out.add(d.format(DMY));
            return list(out);
        });
        b.route("POST", A + "getTimeForRecord", true, r -> {
            branch(r.need("officeId"));
            return list(freeTimes(r.s("officeId"), recordDay(r, r.s("officeId"))));
        });
        b.route("POST", A + "createRecord", true, r -> {
            Branch br = branch(r.need("officeId"));
            String sid = r.need("serviceId"), time = r.need("time");
            LocalDate day = recordDay(r, br.id());
            if (!freeTimes(br.id(), day).contains(time)) throw new ApiError(409, "Это время уже занято");
            String id = String.valueOf(ids.incrementAndGet());
            Map<String, Object> rec = o("id", id, "completion", false, "service", recordThemes.getOrDefault(sid, r.s("serviceName")),
                    "serviceId", sid, "branch", br.name(), "branchId", br.id(), "date", day + " " + time, "code", String.format("%04d", Long.parseLong(id) % 10000),
                    "userId", r.user.id);
            records.add(rec);
            return data(record(rec), "Вы записаны на " + day.format(DMY) + " " + time);
        });
        b.route("POST", A + "editRecord", true, r -> {
            Map<String, Object> rec = ownRecord(r, r.need("id"));
            String br = (String) rec.get("branchId"), time = r.need("time");
            LocalDate day = recordDay(r, br);
            if (!freeTimes(br, day).contains(time)) throw new ApiError(409, "Это время уже занято");
            rec.put("date", day + " " + time);
            return msg("Запись перенесена на " + day.format(DMY) + " " + time);
        });
        b.route("POST", A + "deleteRecord", true, r -> {
            records.remove(ownRecord(r, r.need("id")));
            return list(List.of());
        });
        b.route("GET", A + "record/get", true, r -> {
            String q = r.query.get("branchId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> rec : records)
                if (rec.get("userId").equals(r.user.id) && (q == null || q.isEmpty() || accounts.containsKey(q) || q.equals(rec.get("branchId"))))
                    out.add(record(rec));
            return list(out);
        });
        b.route("POST", A + "getLoadGraph", true, r -> {
            Branch br = branch(r.need("officeId"));
            Map<String, Integer> byDay = new LinkedHashMap<>(), byHour = new LinkedHashMap<>();
            for (int h = 9; h < 17; h++) byHour.put(String.format("%02d:00", h), 0);
            int total = 0;
            for (Map<String, Object> rec : records) {
                if (!rec.get("branchId").equals(br.id())) continue;
                String[] dt = ((String) rec.get("date")).split(" ");
                byDay.merge(LocalDate.parse(dt[0]).format(DMY), 1, Integer::sum);
                byHour.merge(dt[1].substring(0, 2) + ":00", 1, Integer::sum);
                total++;
            }
            List<Object> month = new ArrayList<>(), time = new ArrayList<>();
            // the level is the share of the taken slots: 16 a day, 2 an hour on each day with records
            byDay.forEach((k, v) -> month.add(o("string", k, "data", level(v, 16))));
            int days = Math.max(1, byDay.size());
            byHour.forEach((k, v) -> time.add(o("string", k, "data", level(v, 2 * days))));
            return o("total", total, "monthDATA", month, "timeDATA", time);
        });
        b.route("GET", A + "get_faq", true, r -> list(faq));
        b.route("GET", A + "poll/get", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : polls)
                out.add(o("name", p.get("name"), "link", doc(r, "poll" + p.get("id"), (String) p.get("name"), "<p>Спасибо за участие в опросе.</p>"), "branchId", p.get("branchId")));
            return list(out);
        });
        // last: the account number in the path would also match the fixed paths above
        b.route("POST", "/app/api/ls/([^/]+)", true, r -> data(accountDto(r.user, acc(r, r.p(1))), null));
    }
}
