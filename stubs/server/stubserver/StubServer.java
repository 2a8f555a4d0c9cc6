package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's two REST servers, which cannot be had: the magazine API (MagInterface)
 * under /mag/app/ and the lab API (LabInterface) under /lab/app/, on 127.0.0.1 and a free port.
 * Answers come from an in-memory store seeded from data.json beside this class; what is posted is
 * stored there. payment/checkApp stands in for a billing service: it answers unpaid for every
 * payment but those that a test's own markPaid call has marked.
 */
public final class StubServer {
    private static final String[] REPORTS = {"bolt_reports", "khamesh_reports", "maghze_reports",
            "pich_reports", "schmidt_hammer_reports", "tension_reports"};
    private static StubServer running;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject mag;
    private final JsonObject lab;
    private final Map<Integer, byte[]> images = new HashMap<>();
    private int nextImage = 1;
    private String failing;
    private boolean failingEmpty;
    private final HttpServer http;

    /** Starts the server once per class loader and points the app's two base URLs at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
            System.setProperty("sivanmag.magUrl", running.magUrl());
            System.setProperty("sivanmag.labUrl", running.labUrl());
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println("magazine: " + server.magUrl());
        System.out.println("lab: " + server.labUrl());
    }

    private StubServer() throws IOException {
        try (Reader reader = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            mag = data.getAsJsonObject("mag");
            lab = data.getAsJsonObject("lab");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/mag/app/", exchange -> serve(exchange, true));
        http.createContext("/lab/app/", exchange -> serve(exchange, false));
        http.start();
    }

    public String magUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/mag/app/";
    }

    public String labUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/lab/app/";
    }

    /** What the billing service reports once the payment went through. */
    public synchronized void markPaid(int paymentId) {
        JsonObject payment = find(lab.getAsJsonArray("payments"), paymentId, "پرداخت");
        payment.addProperty("paid", true);
        payment.addProperty("billed", true);
        payment.addProperty("date_pay", today());
    }

    /** A server that is down for one call: the next call to this path (e.g. "/mag/app/home") fails. */
    public synchronized void failNext(String path) {
        failing = path;
        failingEmpty = false;
    }

    /** As failNext, but the error answer has no body, as a proxy in front of a down server answers. */
    public synchronized void failNextEmpty(String path) {
        failNext(path);
        failingEmpty = true;
    }

    private void serve(HttpExchange exchange, boolean magazine) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/mag/app/".length());
            Map<String, List<String>> form = form(exchange);
            synchronized (this) {
                if (exchange.getRequestURI().getPath().equals(failing)) {
                    failing = null;
                    throw new Fail(failingEmpty ? 502 : 503, "سرور موقتاً در دسترس نیست");
                }
                answer.add("result", magazine ? magazine(call, form) : lab(call, form, exchange));
            }
        } catch (RuntimeException e) {
            status = e instanceof Fail ? ((Fail) e).status : 500;
            answer = new JsonObject();
            answer.addProperty("msg", e instanceof Fail ? e.getMessage() : "خطای سرور: " + e);
        }
        byte[] body = status == 502 ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonElement magazine(String call, Map<String, List<String>> form) {
        JsonArray issues = mag.getAsJsonArray("issues");
        switch (call) {
            case "GET home": {
                JsonObject home = new JsonObject();
                home.add("magazine", first(issues(), 2));
                home.add("blog", first(news(form, false), 5));
                home.add("lastMage", issues().get(0));
                home.add("lastMagDeatils", first(posts(issues.get(0).getAsJsonObject().get("id").getAsInt()), 5));
                home.add("partners", mag.get("partners"));
                home.add("ads", mag.get("ads"));
                home.add("contact", mag.get("homeContact"));
                return home;
            }
            case "POST magazine":
                return page(issues(), form);
            case "POST magazine/posts":
                return page(posts(find(issues, number(form, "category"), "نشریه").get("id").getAsInt()), form);
            case "POST magazine/comment":
                return comments("magComments", find(mag.getAsJsonArray("posts"), number(form, "id"), "مطلب"));
            case "POST magazine/add":
                return addComment("magComments", find(mag.getAsJsonArray("posts"), number(form, "magazine_id"), "مطلب"), form);
            case "POST blog": {
                JsonObject blog = new JsonObject();
                blog.add("post", page(news(form, true), form));
                blog.add("category", mag.get("categories"));
                return blog;
            }
            case "POST blog/loadMore":
                return page(news(form, true), form);
            case "POST blog/comment":
                return comments("blogComments", find(mag.getAsJsonArray("blog"), number(form, "id"), "نوشته"));
            case "POST blog/add":
                return addComment("blogComments", find(mag.getAsJsonArray("blog"), number(form, "blog_id"), "نوشته"), form);
            case "GET about": {
                JsonObject about = new JsonObject();
                about.add("about", mag.get("about"));
                about.add("honors", mag.get("honors"));
                about.add("team", mag.get("team"));
                return about;
            }
            case "GET contact":
                return mag.get("contact");
            case "POST contact/add": {
                JsonObject message = new JsonObject();
                message.addProperty("id", nextId(mag.getAsJsonArray("messages")));
                for (String key : new String[]{"fullname", "email", "message"})
                    message.addProperty(key, text(form, key));
                message.addProperty("date", today());
                mag.getAsJsonArray("messages").add(message);
                return message;
            }
        }
        throw new Fail(404, "مسیر «" + call + "» در مجله نیست");
    }

    private JsonElement lab(String call, Map<String, List<String>> form, HttpExchange exchange) {
        JsonArray contracts = lab.getAsJsonArray("contracts");
        JsonArray tracked = lab.getAsJsonArray("tracked");
        String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        switch (call) {
            case "GET home": {
                JsonObject home = new JsonObject();
                home.add("home", lab.get("home"));
                home.add("blog", first(list(lab.getAsJsonArray("blog")), 6));
                return home;
            }
            case "POST blog":
                return page(list(lab.getAsJsonArray("blog")), form);
            case "GET contract": {
                JsonObject contract = new JsonObject();
                contract.add("contractDetail", lab.get("contractDetail"));
                contract.add("building", lab.get("building"));
                contract.add("frame", lab.get("frame"));
                contract.add("rules", lab.get("contractRules"));
                return contract;
            }
            case "POST contract/upload_image": {
                if (!form.containsKey("file"))
                    throw new Fail(400, "«file» فرستاده نشده است");
                images.put(nextImage, form.get("file").get(0).getBytes(StandardCharsets.ISO_8859_1));
                return new JsonPrimitive(nextImage++);
            }
            case "POST contract/delete_image": {
                int id = number(form, "id");
                if (images.remove(id) == null)
                    throw new Fail(404, "عکس شماره " + id + " یافت نشد");
                return new JsonPrimitive("عکس حذف شد");
            }
            case "POST contract/add":
                return saveContract(null, form, ip);
            case "POST contract/update":
                return saveContract(find(contracts, number(form, "contractId"), "قرارداد"), form, ip);
            case "GET experiment": {
                JsonObject experiment = new JsonObject();
                experiment.add("rules", lab.get("experimentRules"));
                experiment.add("experiments", lab.get("experiments"));
                return experiment;
            }
            case "POST experiment/loadContract": {
                int id = number(form, "contractId");
                for (JsonElement contract : contracts) {
                    if (contract.getAsJsonObject().get("id").getAsInt() != id)
                        continue;
                    JsonObject owner = new JsonObject();
                    for (String key : new String[]{"fullname", "identification_number", "telephone", "address"})
                        owner.add(key, contract.getAsJsonObject().get(key));
                    return owner;
                }
                return JsonNull.INSTANCE;
            }
            case "POST experiment/add":
                return saveExperiment(null, form, ip);
            case "POST experiment/update":
                return saveExperiment(find(tracked, number(form, "experimentId"), "آزمایش"), form, ip);
            case "POST payment/checkApp":
                return new JsonPrimitive(find(lab.getAsJsonArray("payments"), number(form, "id"), "پرداخت").has("billed") ? 1 : 0);
            case "POST consistency": {
                String key = text(form, "identify");
                JsonObject found = new JsonObject();
                found.add("contract", owned(contracts, key, true));
                found.add("experiment", owned(tracked, key, false));
                boolean none = found.getAsJsonArray("contract").size() == 0 && found.getAsJsonArray("experiment").size() == 0;
                return none ? JsonNull.INSTANCE : found;
            }
            case "POST consistency/contract": {
                JsonObject contract = find(contracts, number(form, "contract_id"), "قرارداد");
                JsonObject detail = bill(contract);
                detail.add("contract_report", contract.get("reports"));
                return detail;
            }
            case "POST consistency/expriment": {
                JsonObject experiment = find(tracked, number(form, "expriment_id"), "آزمایش");
                JsonObject detail = bill(experiment);
                for (String key : REPORTS)
                    detail.add(key, experiment.get(key));
                return detail;
            }
            case "POST home/calculation": {
                JsonElement calculator = lab.getAsJsonObject("calculators").get(String.valueOf(number(form, "type")));
                if (calculator == null)
                    throw new Fail(404, "ماشین حساب نوع " + number(form, "type") + " یافت نشد");
                return calculator;
            }
        }
        throw new Fail(404, "مسیر «" + call + "» در آزمایشگاه نیست");
    }

    /** Adds a contract (contract is null) or updates it; either way answers {"id", "pId"}. */
    private JsonObject saveContract(JsonObject contract, Map<String, List<String>> form, String ip) {
        JsonObject fields = new JsonObject();
        for (String key : new String[]{"fullname", "identification_number", "address", "telephone", "plaque",
                "renew_code", "supervisor_fname", "supervisor_tel"})
            fields.addProperty(key, text(form, key));
        fields.addProperty("area", decimal(form, "area"));
        fields.addProperty("roof_count", number(form, "roof_count"));
        for (String key : new String[]{"fond_resistance", "roof_resistance", "wall_resistance"})
            fields.addProperty(key, decimal(form, key));
        fields.add("building_id", ids(form, "building_id[]", lab.getAsJsonArray("building"), "کاربری"));
        if (fields.getAsJsonArray("building_id").size() == 0)
            throw new Fail(400, "«building_id[]» فرستاده نشده است");
        fields.addProperty("frame_id", find(lab.getAsJsonArray("frame"), number(form, "frame_id"), "اسکلت").get("id").getAsInt());
        JsonArray pictures = new JsonArray();
        for (int id : numbers(form, "images[]")) {
            if (!images.containsKey(id))
                throw new Fail(404, "عکس شماره " + id + " یافت نشد");
            pictures.add(id);
        }
        fields.add("images", pictures);
        fields.addProperty("ip", ip);
        if (contract == null) {
            fields.addProperty("accept_date", "");
            fields.add("reports", new JsonArray());
        }
        int price = (int) Math.round(fields.get("area").getAsDouble() * lab.get("pricePerMeter").getAsInt());
        return save(lab.getAsJsonArray("contracts"), contract, fields, form, "هزینه قرارداد", price);
    }

    private JsonObject saveExperiment(JsonObject experiment, Map<String, List<String>> form, String ip) {
        JsonObject fields = new JsonObject();
        for (String key : new String[]{"fullname", "identification_number", "address", "telephone"})
            fields.addProperty(key, text(form, key));
        if (experiment == null)
            fields.addProperty("contract_id", find(lab.getAsJsonArray("contracts"), number(form, "contractId"), "قرارداد").get("id").getAsInt());
        JsonObject type = find(lab.getAsJsonArray("experiments"), number(form, "exp_id"), "نوع آزمایش");
        fields.add("experiments_id", type.get("id"));
        int count = number(form, "exp_request");
        if (count < 1)
            throw new Fail(400, "«exp_request» باید بیشتر از صفر باشد");
        fields.addProperty("exp_request", count);
        fields.addProperty("ip", ip);
        if (experiment == null)
            for (String key : REPORTS)
                fields.add(key, new JsonArray());
        return save(lab.getAsJsonArray("tracked"), experiment, fields, form,
                "هزینه " + type.get("name").getAsString(), count * type.get("min_price").getAsInt());
    }

    /**
     * Stores checked fields: a new item gets an id, status 1 and one unpaid payment of the price;
     * an update must name that item's payment, whose price follows while it is unpaid.
     */
    private JsonObject save(JsonArray store, JsonObject item, JsonObject fields, Map<String, List<String>> form,
                            String description, int price) {
        JsonArray payments = lab.getAsJsonArray("payments");
        JsonObject payment;
        if (item == null) {
            item = fields;
            item.addProperty("id", nextId(store));
            item.addProperty("status", 1);
            item.addProperty("draft", 0);
            item.addProperty("refrence_id", "");
            item.addProperty("date", today());
            payment = new JsonObject();
            payment.addProperty("id", nextId(payments));
            payment.addProperty("date", today());
            payment.addProperty("discount_percent", 0);
            payment.addProperty("date_pay", "");
            payment.addProperty("paid", false);
            payments.add(payment);
            item.add("payments", new JsonArray());
            item.getAsJsonArray("payments").add(payment.get("id"));
            store.add(item);
        } else {
            int payId = number(form, "pay_id");
            if (!item.getAsJsonArray("payments").contains(new JsonPrimitive(payId)))
                throw new Fail(400, "پرداخت شماره " + payId + " به این پرونده تعلق ندارد");
            payment = find(payments, payId, "پرداخت");
            for (Map.Entry<String, JsonElement> field : fields.entrySet())
                item.add(field.getKey(), field.getValue());
        }
        if (!payment.get("paid").getAsBoolean()) {
            payment.addProperty("description", description + " شماره " + item.get("id").getAsInt());
            payment.addProperty("price", price);
        }
        JsonObject insertPay = new JsonObject();
        insertPay.add("id", item.get("id"));
        insertPay.add("pId", payment.get("id"));
        return insertPay;
    }

    /** Payment amounts and lists of a contract or an experiment, as the tracking pages read them. */
    private JsonObject bill(JsonObject item) {
        long price = 0, discount = 0, paid = 0;
        JsonArray userPaid = new JsonArray(), notPaid = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("payments")) {
            JsonObject payment = find(lab.getAsJsonArray("payments"), id.getAsInt(), "پرداخت");
            int amount = payment.get("price").getAsInt();
            long off = Math.round(amount * payment.get("discount_percent").getAsDouble() / 100);
            price += amount;
            discount += off;
            if (payment.get("paid").getAsBoolean())
                paid += amount - off;
            (payment.get("paid").getAsBoolean() ? userPaid : notPaid).add(without(payment, "paid"));
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("final_price", price - discount);
        bill.addProperty("sumPaid", paid);
        bill.addProperty("totalDiscount", discount);
        bill.add("status", item.get("status"));
        bill.addProperty("bedehi", price - discount - paid);
        bill.add("user_paid", userPaid);
        bill.add("notPaid", notPaid);
        return bill;
    }

    /** Contracts or experiments posted with this phone or national code, as tracking lists them. */
    private JsonArray owned(JsonArray store, String key, boolean contracts) {
        JsonArray found = new JsonArray();
        for (JsonElement element : store) {
            JsonObject item = element.getAsJsonObject();
            if (!key.equals(item.get("telephone").getAsString()) && !key.equals(item.get("identification_number").getAsString()))
                continue;
            JsonObject out = without(item, "payments", "reports", "building_id", "images");
            for (String report : REPORTS)
                out.remove(report);
            JsonObject bill = bill(item);
            out.addProperty("price", bill.get("final_price").getAsLong() + bill.get("totalDiscount").getAsLong());
            out.add("final_price", bill.get("final_price"));
            out.addProperty("payment_status", bill.getAsJsonArray("notPaid").size() == 0 ? 1 : 0);
            if (contracts) {
                StringBuilder names = new StringBuilder();
                for (JsonElement id : item.getAsJsonArray("building_id"))
                    names.append(names.length() > 0 ? "، " : "").append(find(lab.getAsJsonArray("building"), id.getAsInt(), "کاربری").get("name").getAsString());
                out.addProperty("buildName", names.toString());
                out.add("frameName", find(lab.getAsJsonArray("frame"), item.get("frame_id").getAsInt(), "اسکلت").get("name"));
            } else {
                out.add("expName", find(lab.getAsJsonArray("experiments"), item.get("experiments_id").getAsInt(), "نوع آزمایش").get("name"));
            }
            found.add(out);
        }
        return found;
    }

    private List<JsonElement> issues() {
        List<JsonElement> issues = new ArrayList<>();
        for (JsonElement issue : mag.getAsJsonArray("issues")) {
            JsonObject out = issue.getAsJsonObject().deepCopy();
            out.addProperty("magCount", posts(out.get("id").getAsInt()).size());
            issues.add(out);
        }
        return issues;
    }

    private List<JsonElement> posts(int issue) {
        List<JsonElement> posts = new ArrayList<>();
        for (JsonElement post : mag.getAsJsonArray("posts")) {
            if (post.getAsJsonObject().get("issue").getAsInt() != issue)
                continue;
            JsonObject out = without(post.getAsJsonObject(), "issue");
            out.addProperty("comment", comments("magComments", out).size());
            posts.add(out);
        }
        return posts;
    }

    /** Blog posts, newest first, of the categories in category[] (all when it is absent). */
    private List<JsonElement> news(Map<String, List<String>> form, boolean filter) {
        List<Integer> categories = filter ? numbers(form, "category[]") : new ArrayList<>();
        List<JsonElement> news = new ArrayList<>();
        for (JsonElement post : mag.getAsJsonArray("blog")) {
            int category = post.getAsJsonObject().get("category").getAsInt();
            if (!categories.isEmpty() && !categories.contains(category))
                continue;
            JsonObject out = without(post.getAsJsonObject(), "category");
            out.add("c_name", find(mag.getAsJsonArray("categories"), category, "دسته").get("title"));
            out.addProperty("comment", comments("blogComments", out).size());
            news.add(out);
        }
        return news;
    }

    private JsonArray comments(String store, JsonObject post) {
        JsonArray comments = new JsonArray();
        for (JsonElement comment : mag.getAsJsonArray(store))
            if (comment.getAsJsonObject().get("blog_id").getAsInt() == post.get("id").getAsInt())
                comments.add(comment);
        return comments;
    }

    private JsonObject addComment(String store, JsonObject post, Map<String, List<String>> form) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", nextId(mag.getAsJsonArray("magComments"), mag.getAsJsonArray("blogComments")));
        comment.add("blog_id", post.get("id"));
        for (String key : new String[]{"name", "email", "comment"})
            comment.addProperty(key, text(form, key));
        comment.addProperty("date", today());
        for (String key : new String[]{"response", "response_date", "author", "author_email"})
            comment.addProperty(key, "");
        mag.getAsJsonArray(store).add(comment);
        return comment;
    }

    private static JsonArray page(List<JsonElement> items, Map<String, List<String>> form) {
        int limit = number(form, "limit"), offset = number(form, "offset");
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < items.size() && i < offset + limit; i++)
            page.add(items.get(i));
        return page;
    }

    private static JsonArray first(List<JsonElement> items, int count) {
        JsonArray first = new JsonArray();
        for (int i = 0; i < count && i < items.size(); i++)
            first.add(items.get(i));
        return first;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static JsonObject find(JsonArray store, int id, String what) {
        for (JsonElement item : store)
            if (item.getAsJsonObject().get("id").getAsInt() == id)
                return item.getAsJsonObject();
        throw new Fail(404, what + " شماره " + id + " یافت نشد");
    }

    private static int nextId(JsonArray... stores) {
        int max = 0;
        for (JsonArray store : stores)
            for (JsonElement item : store)
                max = Math.max(max, item.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private static JsonObject without(JsonObject item, String... keys) {
        JsonObject copy = item.deepCopy();
        for (String key : keys)
            copy.remove(key);
        return copy;
    }

    private static String text(Map<String, List<String>> form, String key) {
        List<String> values = form.get(key);
        if (values == null || values.get(0).trim().isEmpty())
            throw new Fail(400, "«" + key + "» فرستاده نشده است");
        return values.get(0).trim();
    }

    private static int number(Map<String, List<String>> form, String key) {
        try {
            return Integer.parseInt(text(form, key));
        } catch (NumberFormatException e) {
            throw new Fail(400, "«" + key + "» باید عدد باشد");
        }
    }

    private static double decimal(Map<String, List<String>> form, String key) {
        try {
            return Double.parseDouble(text(form, key));
        } catch (NumberFormatException e) {
            throw new Fail(400, "«" + key + "» باید عدد باشد");
        }
    }

    private static List<Integer> numbers(Map<String, List<String>> form, String key) {
        List<Integer> numbers = new ArrayList<>();
        for (String value : form.getOrDefault(key, new ArrayList<>())) {
            try {
                numbers.add(Integer.parseInt(value.trim()));
            } catch (NumberFormatException e) {
                throw new Fail(400, "«" + key + "» باید عدد باشد");
            }
        }
        return numbers;
    }

    private static JsonArray ids(Map<String, List<String>> form, String key, JsonArray store, String what) {
        JsonArray ids = new JsonArray();
        for (int id : numbers(form, key))
            ids.add(find(store, id, what).get("id"));
        return ids;
    }

    /** Form fields, or the parts of a multipart body (values as ISO-8859-1 text, byte for byte). */
    private static Map<String, List<String>> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; )
            bytes.write(buffer, 0, n);
        Map<String, List<String>> form = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : bytes.toString("ISO-8859-1").split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head >= 0 && name.find() && name.start() < head)
                    form.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(part.substring(head + 4, part.length() - 2));
            }
            return form;
        }
        for (String pair : bytes.toString("UTF-8").split("&")) {
            if (pair.isEmpty())
                continue;
            String[] keyValue = pair.split("=", 2);
            form.computeIfAbsent(URLDecoder.decode(keyValue[0], "UTF-8"), k -> new ArrayList<>())
                    .add(keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        return form;
    }

    /** Today in the Persian calendar, as yyyy/mm/dd. */
    private static String today() {
        LocalDate date = LocalDate.now();
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = date.getYear() - 1600, gm = date.getMonthValue(), gy2 = gm > 2 ? gy + 1 : gy;
        int days = 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 - 80 + date.getDayOfMonth() + before[gm - 1];
        int jy = 979 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format(Locale.ROOT, "%d/%02d/%02d", jy, jm, jd);
    }

    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
