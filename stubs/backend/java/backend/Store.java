// Stand-in for the app's backend servers (not the real service): the state it keeps and the rules it applies.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All server state, seeded from seed.json. Every answer is built from this state and the request.
 * Not thread-safe on its own: BackendServer calls it while holding the store's monitor.
 */
final class Store {
    /** Raised by any rule; BackendServer turns it into {"code","message"} with the status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** The client's rule (ProfileViewModel.passwordRegex), applied to the whole string. */
    static final Pattern PASSWORD_RULE = Pattern.compile("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}");
    /** Contract.status value that counts as active (the app's canAddPlate also looks for status 3). */
    static final int ACTIVE_CONTRACT = 3;
    static final int ACTIVE_PLATE = 1;
    static final DateTimeFormatter VOUCHER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final ZoneId LOCAL_ZONE = ZoneId.of("Europe/Copenhagen");
    private static final String[] OFFER_STRINGS = {"changed", "start", "end", "title", "body_stripped", "summary", "discount",
            "discount_title", "discount_hidden", "discount_guide", "discount_teaser", "splash_price", "splash_text", "splash_type",
            "splash_value", "image", "discount_type", "discount_url", "email", "url", "phone", "address", "country", "company", "geolocation"};
    private static final String[] OFFER_INTS = {"getaway", "business", "osb2020", "plus", "destination", "priority", "promoted", "published"};

    private final String base; // "http://127.0.0.1:8089/"
    private final Jwt jwt = new Jwt();
    private final List<String> languages = new ArrayList<>();
    private final String defaultLang;
    private final JsonObject content;
    private final JsonArray countries;
    private final JsonObject tariffs;
    private final double vatRate;
    private final String actorName;
    final Map<String, JsonObject> customers = new LinkedHashMap<>();
    final List<JsonObject> vouchers = new ArrayList<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    final JsonObject bridge = new JsonObject();
    long tokenTtlSeconds = 3600;
    boolean contentFailure;
    private int nextVoucherId = 1;
    private int nextUsageId = 1;
    private long nextSerial = 7000001;
    private int nextMessageId = 1;
    private int webcamFrame;

    Store(JsonObject seed, String base) {
        this.base = base;
        content = seed.getAsJsonObject("content");
        for (JsonElement l : content.getAsJsonArray("languages")) languages.add(l.getAsString());
        defaultLang = content.get("defaultLanguage").getAsString();
        countries = seed.getAsJsonArray("countries");
        tariffs = seed.getAsJsonObject("tariffs");
        vatRate = seed.get("vatRate").getAsDouble();
        actorName = seed.get("actorName").getAsString();
        List<JsonObject> passages = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String no = c.get("customerNo").getAsString();
            for (JsonElement k : c.getAsJsonArray("contracts")) fillContract(k.getAsJsonObject(), no);
            int line = 1;
            for (JsonElement p : c.getAsJsonArray("licenseplates")) fillPlate(p.getAsJsonObject());
            for (JsonElement b : c.getAsJsonArray("bizzes")) fillBizz(c, b.getAsJsonObject(), line++);
            if (c.has("passages")) for (JsonElement p : c.getAsJsonArray("passages")) {
                JsonObject q = p.getAsJsonObject().deepCopy();
                q.addProperty("customerNo", no);
                passages.add(q);
            }
            c.remove("passages");
            c.add("usage", new JsonArray());
            customers.put(no, c);
        }
        passages.sort(Comparator.comparing(p -> p.get("time").getAsString()));
        for (JsonObject p : passages) addPassage(p);
        JsonObject b = seed.getAsJsonObject("bridge");
        bridge.addProperty("event_id", 1);
        bridge.addProperty("status", 1);
        bridge.add("weather", new JsonObject());
        bridge.add("messages", new JsonArray());
        updateBridge(b);
        if (seed.has("vouchers")) for (JsonElement v : seed.getAsJsonArray("vouchers")) {
            JsonObject o = v.getAsJsonObject();
            JsonObject offer = findOffer(o.get("offerId").getAsInt(), defaultLang);
            vouchers.add(newVoucher(o.get("customerNo").getAsString(), offer));
        }
    }

    // ---------------------------------------------------------------- helpers

    static ApiError err(int status, String code, String message) {
        return new ApiError(status, code, message);
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && (s.equals("true") || s.equals("1"));
    }

    static int integer(JsonObject o, String key, int def) {
        String s = str(o, key);
        if (s == null) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw err(400, "request.invalid_number", "'" + key + "' must be a number");
        }
    }

    private static void def(JsonObject o, String key, Object value) {
        if (value == null || (o.has(key) && !o.get(key).isJsonNull())) return;
        if (value instanceof String) o.addProperty(key, (String) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
        else o.add(key, (JsonElement) value);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        defs(o, kv);
        return o;
    }

    private static void defs(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) def(o, (String) kv[i], kv[i + 1]);
    }

    /** Copies the keys that exist in src; "to=from" renames. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            String[] tf = k.split("=");
            if (src.has(tf[tf.length - 1])) r.add(tf[0], src.get(tf[tf.length - 1]).deepCopy());
        }
        return r;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.getAsJsonArray(key);
    }

    private JsonObject customer(String customerNo) {
        JsonObject c = customers.get(customerNo);
        if (c == null) throw err(401, "auth.unknown_customer", "Unknown customer");
        return c;
    }

    private JsonObject contractOf(JsonObject c, String contractNo) {
        for (JsonElement k : arr(c, "contracts"))
            if (k.getAsJsonObject().get("contractNo").getAsString().equals(contractNo)) return k.getAsJsonObject();
        return null;
    }

    private boolean hasActiveContract(JsonObject c) {
        for (JsonElement k : arr(c, "contracts")) if (k.getAsJsonObject().get("status").getAsInt() == ACTIVE_CONTRACT) return true;
        return false;
    }

    private boolean knownCountry(String code) {
        if (code == null) return false;
        for (JsonElement e : countries) if (e.getAsJsonObject().get("code").getAsString().equals(code)) return true;
        return false;
    }

    private void fillContract(JsonObject k, String customerNo) {
        k.addProperty("customerNo", customerNo);
        def(k, "contractType", "PRIVATE");
        defs(k, "status", ACTIVE_CONTRACT, "typeDescription", k.get("contractType").getAsString(),
                "isEditable", false, "cardBlocked", false, "cardNo", "", "cardType", "", "validDate", "", "paymentType", "FAKTURA",
                "paymentTermsCode", "", "alprRemaining", 0);
    }

    private void fillPlate(JsonObject p) {
        if (!p.has("serialNo")) p.addProperty("serialNo", String.valueOf(nextSerial++));
        defs(p, "productType", "ALPR", "reference", "", "isEditable", true, "isHGV", false, "isEasyGo", false, "endDate", "",
                "status", ACTIVE_PLATE);
    }

    private void fillBizz(JsonObject c, JsonObject b, int line) {
        JsonObject k = contractOf(c, b.get("contractNo").getAsString());
        defs(b, "contractLineNo", line, "startDate", "2020-01-01",
                "paymentType", k == null ? "FAKTURA" : k.get("paymentType").getAsString(), "isHGV", false, "isEasyGo", true,
                "lineStatus", 1, "actorID", "OSB", "isEditable", false, "allowcustOpen", false, "isReplaceable", true,
                "productType", "BIZZ");
        String serial = b.get("serialNo").getAsString();
        def(b, "serialNoShort", serial.substring(Math.max(0, serial.length() - 6)));
    }

    // ---------------------------------------------------------------- language and content

    String language(String header) {
        if (header == null) return defaultLang;
        String h = header.trim().toLowerCase(Locale.ROOT);
        int cut = h.indexOf('-') >= 0 ? h.indexOf('-') : h.indexOf('_');
        if (cut >= 0) h = h.substring(0, cut);
        if (h.equals("dan") || h.equals("dk")) h = "da";
        if (h.equals("sve") || h.equals("se")) h = "sv";
        if (h.equals("eng")) h = "en";
        return languages.contains(h) ? h : defaultLang;
    }

    /** Picks one language out of {"da":..,"sv":..,"en":..} objects and makes "/img/..." absolute. */
    private JsonElement localize(JsonElement e, String lang) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() > 0 && languages.containsAll(o.keySet())) {
                JsonElement v = o.has(lang) ? o.get(lang) : o.has(defaultLang) ? o.get(defaultLang) : o.entrySet().iterator().next().getValue();
                return localize(v, lang);
            }
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) r.add(m.getKey(), localize(m.getValue(), lang));
            return r;
        }
        if (e.isJsonArray()) {
            JsonArray r = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) r.add(localize(x, lang));
            return r;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/"))
            return new JsonPrimitive(base + e.getAsString().substring(1));
        return e;
    }

    private void checkContent() {
        if (contentFailure) throw err(500, "server.error", "Content service unavailable (stand-in failure switch is on)");
    }

    JsonObject taxonomies(String lang) {
        checkContent();
        JsonObject t = localize(content.getAsJsonObject("taxonomies"), lang).getAsJsonObject();
        for (JsonElement e : arr(t, "categories")) {
            JsonObject c = e.getAsJsonObject();
            defs(c, "weight", 0, "children", new JsonArray());
        }
        for (JsonElement e : arr(t, "destinations")) def(e.getAsJsonObject(), "weight", 0);
        return t;
    }

    private String categoryName(JsonObject tax, int id) {
        for (JsonElement e : arr(tax, "categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return c.get("name").getAsString();
            for (JsonElement ch : arr(c, "children"))
                if (ch.getAsJsonObject().get("id").getAsInt() == id) return ch.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    JsonArray guides(String lang) {
        checkContent();
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(content, "guides")) {
            JsonObject g = localize(e, lang).getAsJsonObject();
            JsonObject c = g.getAsJsonObject("content");
            JsonObject m = g.getAsJsonObject("metadata");
            String id = c.get("id").getAsString();
            defs(c, "summary", "", "body_stripped", "");
            for (String img : new String[]{"image", "headerImage"}) {
                def(c, img, obj("title", c.get("title").getAsString(), "alt", c.get("title").getAsString(),
                        "url", base + "img/guide-" + id + "-" + img + ".png"));
            }
            for (JsonElement s : arr(c, "sections")) {
                JsonObject sec = s.getAsJsonObject();
                defs(sec, "title", "", "day", "", "body_stripped", "", "images", new JsonArray());
                JsonArray places = new JsonArray();
                if (sec.has("relatedOffers"))
                    for (JsonElement o : sec.remove("relatedOffers").getAsJsonArray()) places.add(obj("target_id", o.getAsString()));
                defs(sec, "relatedPlaces", places, "relatedGuides", new JsonArray());
            }
            defs(m, "title", c.get("title").getAsString(), "description", c.get("summary").getAsString(), "keywords", "",
                    "type", "guide", "categories", new JsonArray());
            if (arr(m, "categories").size() > 0) def(m, "categoryId", arr(m, "categories").get(0).getAsString());
            defs(m, "published", 0, "priority", 0, "destinations", new JsonArray());
            out.add(g);
        }
        return out;
    }

    JsonArray offers(String lang) {
        checkContent();
        return allOffers(lang);
    }

    private JsonArray allOffers(String lang) {
        JsonObject tax = localize(content.getAsJsonObject("taxonomies"), lang).getAsJsonObject();
        for (JsonElement e : arr(tax, "categories")) def(e.getAsJsonObject(), "children", new JsonArray());
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(content, "offers")) {
            JsonObject o = localize(e, lang).getAsJsonObject();
            for (String k : OFFER_INTS) def(o, k, 0);
            def(o, "image", base + "img/offer-" + o.get("id").getAsString() + ".png");
            for (String k : OFFER_STRINGS) def(o, k, "");
            JsonArray cats = new JsonArray();
            if (o.has("categories")) for (JsonElement id : arr(o, "categories")) {
                String name = categoryName(tax, id.getAsInt());
                if (name != null) cats.add(obj("id", id.getAsInt(), "name", name));
            }
            o.add("categories", cats);
            JsonArray slider = new JsonArray();
            int n = o.has("sliderCount") ? o.remove("sliderCount").getAsInt() : 2;
            for (int i = 1; i <= n; i++) slider.add(obj("url", base + "img/offer-" + o.get("id").getAsString() + "-slide-" + i + ".png"));
            def(o, "slider", slider);
            out.add(o);
        }
        return out;
    }

    private JsonObject findOffer(int id, String lang) {
        for (JsonElement e : allOffers(lang)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    JsonArray countries(String lang) {
        return localize(countries, lang).getAsJsonArray();
    }

    // ---------------------------------------------------------------- login, tokens, sessions

    JsonObject login(String login, String password, String deviceId, String jwtFlag) {
        if (blank(login) || password == null || password.isEmpty())
            throw err(400, "selfservice.login.missing_credentials", "Login and password are required");
        String l = login.trim();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject c : customers.values())
            if (c.get("customerNo").getAsString().equals(l) || c.get("email").getAsString().equalsIgnoreCase(l)) matches.add(c);
        if (matches.isEmpty()) throw err(401, "selfservice.login.invalid_credentials", "Wrong login or password");
        if (matches.size() > 1)
            throw err(400, "selfservice.login.multiple_emails", "This e-mail belongs to several customers; log in with your customer number");
        JsonObject c = matches.get(0);
        if (!c.get("password").getAsString().equals(password))
            throw err(401, "selfservice.login.invalid_credentials", "Wrong login or password");
        if (!bool(c, "active")) throw err(403, "club.voucher.customer_not_active", "The customer is not active");
        if (!hasActiveContract(c)) throw err(403, "selfservice.login.no_active_contracts", "The customer has no active contracts");

        String no = c.get("customerNo").getAsString();
        JsonObject club = pick(c, "customerNo", "name", "email", "plus", "customerType", "countryCode=country", "userId");
        club.addProperty("plusStatus", bool(c, "plus") ? 1 : 0);
        boolean cardBlocked = false;
        for (JsonElement k : arr(c, "contracts"))
            if (k.getAsJsonObject().get("status").getAsInt() == ACTIVE_CONTRACT && bool(k.getAsJsonObject(), "cardBlocked")) cardBlocked = true;
        club.addProperty("contractStatus", cardBlocked ? "2" : "1");
        JsonObject r = new JsonObject();
        r.add("customer", customerJson(c));
        r.add("session", pick(c, "customerNo", "userId", "name", "email", "plus", "country", "customerType", "group"));
        r.add("club", club);
        r.add("licenseplates", arr(c, "licenseplates").deepCopy());
        r.add("bizzes", arr(c, "bizzes").deepCopy());
        r.add("contracts", arr(c, "contracts").deepCopy());
        if (jwtFlag == null || jwtFlag.equals("true") || jwtFlag.equals("1")) r.addProperty("token", issueToken(no, deviceId));
        r.addProperty("isOresundPayUser", bool(c, "isOresundPayUser"));
        r.addProperty("isBropasUser", bool(c, "isBropasUser"));
        return r;
    }

    private String issueToken(String customerNo, String deviceId) {
        long now = Instant.now().getEpochSecond();
        String jti = UUID.randomUUID().toString();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", customerNo);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + tokenTtlSeconds);
        claims.addProperty("jti", jti);
        JsonObject s = claims.deepCopy();
        s.addProperty("customerNo", customerNo);
        if (deviceId != null) s.addProperty("deviceId", deviceId);
        s.addProperty("revoked", false);
        sessions.put(jti, s);
        return jwt.sign(claims);
    }

    int logout(String deviceId) {
        if (blank(deviceId)) throw err(400, "selfservice.logout.missing_device_id", "deviceId is required");
        int n = 0;
        for (JsonObject s : sessions.values())
            if (deviceId.equals(str(s, "deviceId")) && !bool(s, "revoked")) {
                s.addProperty("revoked", true);
                n++;
            }
        return n;
    }

    /** customerNo of a valid bearer token; null when there is no header and none is required. */
    String bearer(String header, boolean required) {
        if (blank(header)) {
            if (required) throw err(401, "auth.missing_token", "Authorization required");
            return null;
        }
        if (!header.startsWith("Bearer ")) throw err(401, "auth.invalid_token", "Bearer token expected");
        JsonObject claims = jwt.verify(header.substring(7).trim());
        if (claims == null || !claims.has("jti") || !claims.has("sub") || !claims.has("exp"))
            throw err(401, "auth.invalid_token", "Invalid token");
        if (claims.get("exp").getAsLong() <= Instant.now().getEpochSecond()) throw err(401, "auth.token_expired", "Token expired");
        JsonObject s = sessions.get(claims.get("jti").getAsString());
        if (s == null) throw err(401, "auth.invalid_token", "Unknown session");
        if (bool(s, "revoked")) throw err(401, "auth.token_revoked", "Session logged out");
        String no = claims.get("sub").getAsString();
        customer(no);
        return no;
    }

    // ---------------------------------------------------------------- customer data

    JsonObject customerJson(JsonObject c) {
        return pick(c, "customerNo", "name", "address", "attention", "email", "languageCode", "telephone", "telephonePrefix", "isEditable", "sendOffers");
    }

    JsonObject contracts(String customerNo) {
        return pick(customer(customerNo), "contracts");
    }

    JsonObject plates(String customerNo) {
        return pick(customer(customerNo), "licenseplates");
    }

    private static String normalizePlate(String s) {
        return s.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
    }

    JsonObject addPlate(String customerNo, JsonObject body) {
        JsonObject c = customer(customerNo);
        String contractNo = str(body, "contractNo");
        JsonObject k = contractNo == null ? null : contractOf(c, contractNo);
        if (k == null) throw err(403, "selfservice.licenseplate.unknown_contract", "The contract does not belong to the customer");
        if (k.get("status").getAsInt() != ACTIVE_CONTRACT)
            throw err(403, "selfservice.licenseplate.contract_not_active", "The contract is not active");
        String reg = str(body, "registrationNo");
        if (blank(reg)) throw err(400, "selfservice.licenseplate.missing_registration", "registrationNo is required");
        String country = str(body, "countryCode");
        if (!knownCountry(country)) throw err(400, "selfservice.licenseplate.unknown_country", "Unknown country: " + country);
        String endDate = str(body, "endDate") == null ? "" : str(body, "endDate").trim();
        if (!endDate.isEmpty()) {
            try {
                if (LocalDate.parse(endDate).isBefore(LocalDate.now(LOCAL_ZONE)))
                    throw err(400, "selfservice.licenseplate.end_date_past", "endDate is in the past");
            } catch (DateTimeParseException e) {
                throw err(400, "selfservice.licenseplate.invalid_end_date", "endDate must be yyyy-MM-dd or empty");
            }
        }
        String norm = normalizePlate(reg);
        int active = 0;
        for (JsonElement e : arr(c, "licenseplates")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("status").getAsInt() == ACTIVE_PLATE) active++;
            if (p.get("contractNo").getAsString().equals(contractNo) && normalizePlate(p.get("registrationNo").getAsString()).equals(norm)
                    && p.get("countryCode").getAsString().equals(country))
                throw err(409, "selfservice.licenseplate.duplicate", "The plate is already on the contract");
        }
        if ("0".equals(c.get("customerType").getAsString()) && active >= 2)
            throw err(403, "selfservice.licenseplate.limit_reached", "Private customers can have at most 2 plates");
        int remaining = k.get("alprRemaining").getAsInt();
        if (remaining <= 0) throw err(403, "selfservice.licenseplate.no_alpr_remaining", "No more plates allowed on the contract");
        k.addProperty("alprRemaining", remaining - 1);
        JsonObject p = new JsonObject();
        p.addProperty("contractNo", contractNo);
        p.addProperty("reference", str(body, "reference") == null ? "" : str(body, "reference"));
        p.addProperty("registrationNo", reg.trim().toUpperCase(Locale.ROOT));
        p.addProperty("countryCode", country);
        p.addProperty("endDate", endDate);
        fillPlate(p);
        arr(c, "licenseplates").add(p);
        return p.deepCopy();
    }

    void deletePlate(String customerNo, String serialNo, String contractNo) {
        JsonObject c = customer(customerNo);
        for (Iterator<JsonElement> it = arr(c, "licenseplates").iterator(); it.hasNext(); ) {
            JsonObject p = it.next().getAsJsonObject();
            if (!p.get("serialNo").getAsString().equals(serialNo)) continue;
            if (contractNo == null || !p.get("contractNo").getAsString().equals(contractNo))
                throw err(404, "selfservice.licenseplate.not_found", "The plate is not on that contract");
            if (!bool(p, "isEditable")) throw err(403, "selfservice.licenseplate.not_editable", "The plate cannot be removed online");
            it.remove();
            JsonObject k = contractOf(c, contractNo);
            if (k != null) k.addProperty("alprRemaining", k.get("alprRemaining").getAsInt() + 1);
            return;
        }
        throw err(404, "selfservice.licenseplate.not_found", "Unknown plate");
    }

    JsonObject updateProfile(String customerNo, JsonObject body) {
        if (!customerNo.equals(str(body, "customerNo")))
            throw err(403, "selfservice.profile.forbidden", "You can only change your own profile");
        JsonObject c = customer(customerNo);
        if (!bool(c, "isEditable")) throw err(403, "selfservice.profile.not_editable", "This profile cannot be changed online");
        JsonObject addr = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        String email = str(body, "email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw err(400, "selfservice.profile.invalid_email", "The e-mail address is not valid");
        String lang = str(body, "languageCode");
        if (lang != null && !lang.equals("DAN") && !lang.equals("SVE"))
            throw err(400, "selfservice.profile.invalid_language", "Language must be DAN or SVE");
        String country = str(addr, "countryCode");
        if (country != null && !knownCountry(country)) throw err(400, "selfservice.profile.invalid_country", "Unknown country: " + country);
        String prefix = str(body, "telephonePrefix");
        if (prefix != null && !knownCountry(prefix)) throw err(400, "selfservice.profile.invalid_phone_prefix", "Unknown phone prefix: " + prefix);
        String phone = str(body, "telephone");
        if (phone != null && !phone.matches("[0-9 +]*")) throw err(400, "selfservice.profile.invalid_phone", "The phone number may contain digits only");
        JsonObject a = c.getAsJsonObject("address");
        for (String k : new String[]{"streetName", "zipCode", "city", "countryCode", "addressLine2"})
            if (str(addr, k) != null) a.addProperty(k, str(addr, k));
        for (String k : new String[]{"attention", "email", "languageCode", "telephone", "telephonePrefix"})
            if (str(body, k) != null) c.addProperty(k, str(body, k));
        if (str(body, "sendOffers") != null) c.addProperty("sendOffers", bool(body, "sendOffers"));
        return customerJson(c);
    }

    JsonObject updateSettings(String customerNo, JsonObject body) {
        JsonObject c = customer(customerNo);
        String lang = str(body, "languageCode");
        if (lang != null && !lang.equals("DAN") && !lang.equals("SVE"))
            throw err(400, "selfservice.profile.invalid_language", "Language must be DAN or SVE");
        if (lang != null) c.addProperty("languageCode", lang);
        if (str(body, "sendOffers") != null) c.addProperty("sendOffers", bool(body, "sendOffers"));
        return customerJson(c);
    }

    void changePassword(String customerNo, JsonObject body) {
        JsonObject c = customer(customerNo);
        String current = str(body, "currentPassword");
        String next = str(body, "newPassword");
        if (current == null || !current.equals(c.get("password").getAsString()))
            throw err(400, "selfservice.password.wrong_current", "The current password is wrong");
        if (next == null || !PASSWORD_RULE.matcher(next).matches())
            throw err(400, "selfservice.password.invalid", "At least 8 letters and digits, with a lower-case letter, an upper-case letter and a digit");
        c.addProperty("password", next);
    }

    JsonObject usage(String customerNo, String pagesize) {
        int size = 10;
        if (pagesize != null) {
            try {
                size = Integer.parseInt(pagesize);
            } catch (NumberFormatException e) {
                size = -1;
            }
            if (size < 1) throw err(400, "selfservice.usage.invalid_pagesize", "pagesize must be a positive number");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr(customer(customerNo), "usage")) rows.add(e.getAsJsonObject());
        rows.sort(Comparator.comparingInt((JsonObject u) -> u.get("id").getAsInt()).reversed());
        JsonArray page = new JsonArray();
        for (int i = 0; i < rows.size() && i < size; i++) page.add(rows.get(i).deepCopy());
        return obj("usage", page, "total", rows.size());
    }

    /** Records a passage: {customerNo?, contractNo?, serialNo? | registrationNo?, direction, time? (ISO instant)}. */
    JsonObject addPassage(JsonObject p) {
        String serial = str(p, "serialNo");
        String reg = str(p, "registrationNo");
        JsonObject owner = p.has("customerNo") ? customers.get(str(p, "customerNo")) : null;
        JsonObject device = null;
        for (JsonObject c : customers.values()) {
            if (owner != null && c != owner) continue;
            for (String list : new String[]{"licenseplates", "bizzes"})
                for (JsonElement e : arr(c, list)) {
                    JsonObject d = e.getAsJsonObject();
                    if ((serial != null && d.get("serialNo").getAsString().equals(serial))
                            || (serial == null && reg != null && normalizePlate(d.get("registrationNo").getAsString()).equals(normalizePlate(reg)))) {
                        device = d;
                        owner = c;
                    }
                }
        }
        if (owner == null) throw err(400, "control.unknown_customer", "Give customerNo, or a serialNo/registrationNo of a known plate or bizz");
        String contractNo = str(p, "contractNo") != null ? str(p, "contractNo") : device != null ? device.get("contractNo").getAsString() : null;
        JsonObject k = contractNo == null ? (arr(owner, "contracts").size() > 0 ? arr(owner, "contracts").get(0).getAsJsonObject() : null)
                : contractOf(owner, contractNo);
        if (k == null) throw err(400, "control.unknown_contract", "The contract does not belong to the customer");
        int direction = integer(p, "direction", 1);
        if (direction != 1 && direction != 2) throw err(400, "control.invalid_direction", "direction is 1 (shown as DK) or 2 (shown as SE)");
        Instant time;
        try {
            time = str(p, "time") == null ? Instant.now() : Instant.parse(str(p, "time"));
        } catch (DateTimeParseException e) {
            throw err(400, "control.invalid_time", "time must be an ISO instant, e.g. 2024-05-01T07:30:00Z");
        }
        String currency = "sv".equals(owner.get("country").getAsString()) ? "SEK" : "DKK";
        JsonObject t = tariffs.getAsJsonObject(currency);
        String type = k.get("contractType").getAsString();
        double incl = p.has("priceInclVAT") ? p.get("priceInclVAT").getAsDouble() : (t.has(type) ? t.get(type) : t.get("default")).getAsDouble();
        boolean card = "KREDITKORT".equals(k.get("paymentType").getAsString());
        int id = nextUsageId++;
        ZonedDateTime local = time.atZone(LOCAL_ZONE);
        String no = owner.get("customerNo").getAsString();
        JsonObject u = obj("id", id, "actorName", actorName, "cardPaymentReference", card ? String.format("CP%08d", id) : "",
                "cardPaymentStatus", card ? 1 : 0, "classification", bool(device, "isHGV") ? 2 : 1, "contractNo", k.get("contractNo").getAsString(),
                "currencyCode", currency, "customerNo", no, "direction", direction, "doubbleDebitMark", false, "listId", 1,
                "invoiceNo", card ? "" : String.format("%s-%04d%02d", no, local.getYear(), local.getMonthValue()),
                "lane", (direction == 2 ? "E" : "W") + (1 + id % 4), "paymentType", k.get("paymentType").getAsString(),
                "priceExclVAT", Math.round(incl / (1 + vatRate) * 100) / 100.0, "priceInclVAT", incl,
                "reference", device != null && str(device, "reference") != null ? str(device, "reference") : "",
                "registrationNo", device != null ? device.get("registrationNo").getAsString() : reg,
                "serialNo", device != null ? device.get("serialNo").getAsString() : null,
                "usageExitDate", local.toLocalDate().toString(),
                "usageExitTime", String.format("%02d:%02d:%02d", local.getHour(), local.getMinute(), local.getSecond()));
        arr(owner, "usage").add(u);
        return u.deepCopy();
    }

    void patchCustomer(String customerNo, JsonObject patch) {
        JsonObject c = customers.get(customerNo);
        if (c == null) throw err(404, "control.unknown_customer", "Unknown customer " + customerNo);
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (e.getKey().equals("customerNo") || e.getKey().equals("usage")) continue;
            c.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    // ---------------------------------------------------------------- vouchers

    private JsonObject newVoucher(String customerNo, JsonObject offer) {
        int id = nextVoucherId++;
        Matcher pct = Pattern.compile("(\\d+)\\s*%").matcher(offer.get("discount").getAsString());
        String splash = offer.get("splash_type").getAsString();
        JsonObject v = obj("voucher_id", id, "customerno", customerNo, "created", VOUCHER_TIME.format(Instant.now()),
                "offer_id", offer.get("id").getAsInt(), "discount_type", offer.get("discount_type").getAsString(),
                "discount_pct", pct.find() ? pct.group(1) : null, "discount_title", offer.get("discount_title").getAsString(),
                "splash_text", offer.get("splash_text").getAsString(), "splash_type", splash.matches("\\d+") ? Integer.parseInt(splash) : 0,
                "barcode", String.format("EVX%s%06d", customerNo, id), "source", "app", "deleted", 0, "deletable", false);
        return v;
    }

    private static JsonObject publicVoucher(JsonObject v) {
        JsonObject r = v.deepCopy();
        for (String k : new HashSet<>(r.keySet())) if (k.startsWith("_")) r.remove(k);
        return r;
    }

    JsonArray vouchers(String customerNo) {
        JsonArray r = new JsonArray();
        for (JsonObject v : vouchers)
            if (v.get("customerno").getAsString().equals(customerNo) && v.get("deleted").getAsInt() == 0) r.add(publicVoucher(v));
        return r;
    }

    JsonObject claim(String customerNo, JsonObject body, String lang) {
        JsonObject c = customer(customerNo);
        String offerId = str(body, "offerId");
        if (offerId == null || !offerId.trim().matches("\\d+")) throw err(400, "club.voucher.invalid_offer", "offerId must be a number");
        JsonObject offer = findOffer(Integer.parseInt(offerId.trim()), lang);
        if (offer == null || offer.get("published").getAsInt() != 1) throw err(404, "club.voucher.offer_not_found", "No such offer");
        if (!bool(c, "active")) throw err(403, "club.voucher.customer_not_active", "The customer is not active");
        if (offer.get("plus").getAsInt() == 1 && !bool(c, "plus"))
            throw err(403, "club.voucher.plus_required", "This offer is for plus members only");
        for (JsonObject v : vouchers)
            if (v.get("customerno").getAsString().equals(customerNo) && v.get("offer_id").getAsInt() == offer.get("id").getAsInt()
                    && v.get("deleted").getAsInt() == 0)
                throw err(409, "club.voucher.already_claimed", "The offer has already been claimed");
        JsonObject v = newVoucher(customerNo, offer);
        vouchers.add(v);
        return publicVoucher(v);
    }

    private JsonObject ownVoucher(String customerNo, String id) {
        for (JsonObject v : vouchers)
            if (v.get("voucher_id").getAsString().equals(id) && v.get("customerno").getAsString().equals(customerNo)
                    && v.get("deleted").getAsInt() == 0) return v;
        throw err(404, "club.voucher.not_found", "No such voucher");
    }

    void deleteVoucher(String customerNo, String id) {
        ownVoucher(customerNo, id).addProperty("deleted", 1);
    }

    void useVoucher(String customerNo, String id, JsonObject body) {
        JsonObject v = ownVoucher(customerNo, id);
        if (str(body, "voucherId") != null && !id.equals(str(body, "voucherId")))
            throw err(400, "club.voucher.id_mismatch", "voucherId in the body differs from the path");
        if (str(body, "offerId") != null && !v.get("offer_id").getAsString().equals(str(body, "offerId")))
            throw err(400, "club.voucher.offer_mismatch", "offerId does not match the voucher");
        def(v, "_uses", new JsonArray());
        v.getAsJsonArray("_uses").add(obj("at", Instant.now().toString(), "distance", str(body, "distance")));
    }

    // ---------------------------------------------------------------- devices

    void registerDevice(JsonObject body, String customerNo) {
        String id = str(body, "deviceId");
        if (blank(id)) throw err(400, "devices.missing_device_id", "deviceId is required");
        devices.put(id, obj("deviceId", id, "platform", str(body, "platform") == null ? "android" : str(body, "platform"),
                "notifyBridge", bool(body, "notifyBridge") ? "1" : "0", "notifyOffers", bool(body, "notifyOffers") ? "1" : "0",
                "notifyWind", bool(body, "notifyWind") ? "1" : "0", "userIsRegistered", integer(body, "userIsRegistered", 0),
                "customerNo", customerNo, "updated", Instant.now().toString()));
    }

    void removeDevice(String id) {
        if (devices.remove(id) == null) throw err(404, "devices.not_found", "Unknown device");
    }

    // ---------------------------------------------------------------- bridge

    /** Merges {status?, weather?{..}, messages?[..] (replace), addMessage?{..}, clearMessages?}. */
    void updateBridge(JsonObject patch) {
        if (patch.has("status")) {
            int s = integer(patch, "status", 1);
            if (s < 1 || s > 3) throw err(400, "control.invalid_status", "status is 1 open, 2 warning or 3 closed");
            if (s != bridge.get("status").getAsInt()) bridge.addProperty("event_id", bridge.get("event_id").getAsInt() + 1);
            bridge.addProperty("status", s);
        }
        if (patch.has("weather")) {
            JsonObject w = bridge.getAsJsonObject("weather");
            JsonObject p = patch.getAsJsonObject("weather");
            if (p.has("temperature")) w.addProperty("temperature", p.get("temperature").getAsDouble());
            if (p.has("visibility")) w.addProperty("visibility", Math.max(0, integer(p, "visibility", 0)));
            if (p.has("direction")) w.addProperty("direction", ((integer(p, "direction", 0) % 360) + 360) % 360);
            if (p.has("windspeed")) w.addProperty("windspeed", Math.max(0, p.get("windspeed").getAsDouble()));
            defs(w, "temperature", 0.0, "visibility", 0, "direction", 0, "windspeed", 0.0);
        }
        if (bool(patch, "clearMessages")) bridge.add("messages", new JsonArray());
        if (patch.has("messages")) {
            bridge.add("messages", new JsonArray());
            for (JsonElement m : patch.getAsJsonArray("messages")) bridge.getAsJsonArray("messages").add(message(m.getAsJsonObject()));
        }
        if (patch.has("addMessage")) bridge.getAsJsonArray("messages").add(message(patch.getAsJsonObject("addMessage")));
    }

    private JsonObject message(JsonObject m) {
        JsonObject r = pick(m, "comment", "direction", "event", "location", "restriction");
        defs(r, "comment", "", "direction", "", "event", "", "location", "", "restriction", "");
        r.addProperty("id", m.has("id") ? integer(m, "id", 0) : nextMessageId++);
        try {
            r.addProperty("time", (str(m, "time") == null ? Instant.now() : Instant.parse(str(m, "time"))).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            if (str(m, "endtime") != null) r.addProperty("endtime", Instant.parse(str(m, "endtime")).toString());
        } catch (DateTimeParseException e) {
            throw err(400, "control.invalid_time", "time/endtime must be ISO instants, e.g. 2024-05-01T07:30:00Z");
        }
        return r;
    }

    JsonObject bridgeStatus() {
        return obj("messages", bridge.getAsJsonArray("messages").deepCopy(), "status", pick(bridge, "event_id", "status"),
                "weather", bridge.getAsJsonObject("weather").deepCopy());
    }

    JsonArray webcams() {
        int frame = ++webcamFrame;
        JsonArray r = new JsonArray();
        r.add(obj("url", base + "webcam/dk/frame-" + frame + ".png", "direction", 1));
        r.add(obj("url", base + "webcam/se/frame-" + frame + ".png", "direction", 2));
        return r;
    }

    // ---------------------------------------------------------------- inspection

    JsonObject snapshot() {
        JsonArray cs = new JsonArray(), vs = new JsonArray(), ss = new JsonArray();
        customers.values().forEach(c -> cs.add(c.deepCopy()));
        vouchers.forEach(v -> vs.add(v.deepCopy()));
        sessions.values().forEach(x -> ss.add(x.deepCopy()));
        JsonObject ds = new JsonObject();
        devices.forEach((k, v) -> ds.add(k, v.deepCopy()));
        return obj("customers", cs, "vouchers", vs, "devices", ds, "sessions", ss, "bridge", bridgeStatus(),
                "tokenTtlSeconds", tokenTtlSeconds, "contentFailure", contentFailure, "webcamFrame", webcamFrame);
    }
}
