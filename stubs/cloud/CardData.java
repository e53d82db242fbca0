// Stand-in for the card cloud's HTTP API (the paths of CardApi): the cities whose transit cards
// can be opened (grouped as a test adds them), the cards installed on a watch (by the CPLC of its
// secure element, which the app sends in the header ls_nfc_cplc) and their numbers, each city's fees
// and top-up amounts, orders and the start of a card operation, and each card's records (those the app
// read from the watch and gave it, and its paid top-ups). Orders are made unpaid and stay
// so: payment is a billing service, and only a test's own call (pay) marks an order paid. The
// cloud refuses to start a top-up or an issue for an order that is not paid; an order of amount 0
// (moving a card out or in) needs no payment. The user's orders are listed, cancelled and refunded.
// Moving a card out or in and deleting it run as command sets of the cloud's own (SELECT, GET
// BALANCE, then its DELETE or INSTALL of the applet) that the app hands to the watch; the results
// it posts back (next/step, by session) carry the operation out: the card leaves the installed list
// and is listed to move in (with its order number and balance) or as deleted (status 7, its
// balance to refund), or is installed again. Codes sent to a phone (cms/send) are the accounts'.
// Each city's card has a face picture (imgUrl), a small solid placeholder PNG in a colour of its
// own, served under files/, and its remark, the card's name (the city's).
// It keeps the user's access cards (appCode, aid, remark; by the CPLC too) and hands out their
// issue (a blank card or a copy of a card's data) and delete as the watch's own INSTALL and DELETE;
// no payment is involved.
package cloud;

import cloud.CloudServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CardData {

    /** The code of a refused operation on an unpaid order. */
    public static final int ORDER_UNPAID = 300001;

    private final List<JsonObject> cities = new CopyOnWriteArrayList<>();
    private final Map<String, List<JsonObject>> installed = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** The records of each card (by its number) that the app read from the watch and gave, each once. */
    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();
    private final AtomicInteger orderIds = new AtomicInteger();
    /** The user's access cards by the CPLC of the watch (appCode, aid, remark). */
    private final Map<String, List<JsonObject>> doors = new ConcurrentHashMap<>();
    /** Cards moved out, waiting to move in, and deleted cards: by user id. */
    private final Map<String, List<JsonObject>> shifted = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> deleted = new ConcurrentHashMap<>();
    /** Operations handed to a watch and not yet reported back, by session. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final CloudServer server;

    CardData(CloudServer server) {
        this.server = server;
        server.keep("card.installed", installed, new TypeToken<Map<String, CopyOnWriteArrayList<JsonObject>>>() { }.getType());
        server.keep("card.orders", orders, new TypeToken<Map<String, JsonObject>>() { }.getType());
        server.keep("card.orderIds", orderIds, AtomicInteger.class);
        server.keep("card.records", records, new TypeToken<Map<String, CopyOnWriteArrayList<JsonObject>>>() { }.getType());
        server.keep("card.doors", doors, new TypeToken<Map<String, CopyOnWriteArrayList<JsonObject>>>() { }.getType());
        server.keep("card.shifted", shifted, new TypeToken<Map<String, CopyOnWriteArrayList<JsonObject>>>() { }.getType());
        server.keep("card.deleted", deleted, new TypeToken<Map<String, CopyOnWriteArrayList<JsonObject>>>() { }.getType());
        // Cities' cards by group (showType), in the order they were added.
        server.handle("app/v1/city/list", c -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject city : cities) {
                String type = city.get("showType").getAsString();
                JsonObject group = null;
                for (JsonObject g : groups) {
                    if (g.get("showType").getAsString().equals(type)) group = g;
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("showType", type);
                    group.add("list", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("list").add(city.get("card"));
            }
            return groups;
        });
        // The user's cards moved out of a watch and waiting to move in, each with its order number.
        server.handle("app/v1/shift/cards", c -> shifted.getOrDefault(c.header("ls_userId"), List.of()));
        server.handle("app/v1/install/cards", c -> {
            JsonObject cards = new JsonObject();
            JsonArray nfc = new JsonArray();
            installed.getOrDefault(c.header("ls_nfc_cplc").toUpperCase(), List.of()).forEach(nfc::add);
            cards.add("nfc", nfc);
            JsonArray mifare = new JsonArray();
            doors.getOrDefault(c.header("ls_nfc_cplc").toUpperCase(), List.of()).forEach(mifare::add);
            cards.add("mifare", mifare);
            return cards;
        });
        // The number of the city's card (appCode in the query) installed on the watch of the CPLC.
        server.handle("app/v1/intact/card", c -> {
            String query = "&" + c.exchange.getRequestURI().getQuery() + "&";
            for (JsonObject card : installed.getOrDefault(c.header("ls_nfc_cplc").toUpperCase(), List.of())) {
                if (query.contains("&appCode=" + card.get("appCode").getAsString() + "&")) return card.get("cardNo").getAsString();
            }
            throw new ApiError(-1, "card not installed");
        });
        // A city's card fee and top-up amounts (cents), as added with the city.
        server.handle("app/v1/query/transaction", c -> city(c.str("cityCode")).get("fees"));
        // A new order of a city, unpaid; the signed data is what the payment app is handed. An
        // order of amount 0 has none: it needs no payment.
        server.handle("app/v1/open/card", c -> {
            JsonObject card = city(c.str("cityCode")).getAsJsonObject("card");
            JsonObject order = c.body().deepCopy();
            String no = "ORDER" + orderIds.incrementAndGet();
            boolean free = "0".equals(c.str("payAmount"));
            order.addProperty("snb_order_no", no);
            order.addProperty("signed_data", free ? "" : "order_no=" + no + "&total_amount=" + c.str("payAmount"));
            order.addProperty("paid", free);
            order.addProperty("userId", c.header("ls_userId"));
            order.addProperty("createAt", System.currentTimeMillis());
            order.addProperty("orderExpire", System.currentTimeMillis() + ORDER_LIFETIME_MS);
            order.addProperty("orderStatus", "0");
            for (String k : new String[]{"cityName", "imgUrl", "aid"}) order.add(k, card.get(k));
            orders.put(no, order);
            JsonObject reply = new JsonObject();
            reply.addProperty("snb_order_no", no);
            reply.addProperty("signed_data", order.get("signed_data").getAsString());
            return reply;
        });
        server.handle("app/v1/start/work", c -> {
            JsonObject order = orders.get(c.str("orderNo"));
            if (order == null) throw new ApiError(-1, "order not found");
            if (!order.get("paid").getAsBoolean()) throw new ApiError(ORDER_UNPAID, "order not paid");
            String cplc = c.header("ls_nfc_cplc").toUpperCase();
            if (c.str("actionType").equals("shiftout")) {
                return commands(c, "shiftout", order, installedCard(cplc, order.get("cityCode").getAsString()));
            }
            if (c.str("actionType").equals("shiftin")) {
                JsonObject card = null;
                for (JsonObject out : shifted.getOrDefault(c.header("ls_userId"), List.of())) {
                    if (out.get("orderNo").getAsString().equals(order.get("orderNo").getAsString())) card = out;
                }
                if (card == null) throw new ApiError(-1, "no card moved out under that order");
                return commands(c, "shiftin", order, card);
            }
            JsonObject command = new JsonObject();
            command.addProperty("appCode", c.str("cityCode"));
            command.addProperty("aid", city(c.str("cityCode")).getAsJsonObject("card").get("aid").getAsString());
            command.addProperty("next_step", "EOF");
            command.add("commands", new JsonArray());
            return command;
        });
        // A card's records (cardNo) as the app read them from the watch; a top-up's word (orderNo) adds none: its paid order tells it.
        server.handle("app/v1/recharge/add", c -> {
            if (!c.body().has("records")) return null;
            List<JsonObject> kept = records.computeIfAbsent(c.str("cardNo"), k -> new CopyOnWriteArrayList<>());
            for (var record : c.body().getAsJsonArray("records")) {
                if (!kept.contains(record.getAsJsonObject())) kept.add(record.getAsJsonObject());
            }
            return null;
        });
        // A page (pageNo from 1, pageSize) of the records of the card numbered code, the newest first: those the app
        // gave, and a top-up (02) for each paid top-up order of the card's city, at the time it was paid.
        server.handle("app/v1/recharge/list/", c -> {
            String code = query(c, "code");
            List<JsonObject> list = new ArrayList<>(records.getOrDefault(code, List.of()));
            for (JsonObject card : installed.getOrDefault(c.header("ls_nfc_cplc").toUpperCase(), List.of())) {
                if (!card.get("cardNo").getAsString().equals(code)) continue;
                for (JsonObject order : orders.values()) {
                    if (!order.get("paid").getAsBoolean() || !order.has("paidTime") || !"2".equals(order.get("orderType").getAsString())
                            || !card.get("appCode").getAsString().equals(order.get("cityCode").getAsString())) continue;
                    JsonObject topup = new JsonObject();
                    topup.addProperty("transasType", "02");
                    topup.addProperty("transasAmount", order.get("payAmount").getAsInt());
                    topup.addProperty("transasTime", order.get("paidTime").getAsLong());
                    list.add(topup);
                }
            }
            list.sort((a, b) -> Long.compare(b.get("transasTime").getAsLong(), a.get("transasTime").getAsLong()));
            int size = Integer.parseInt(query(c, "pageSize"));
            int from = Math.min(list.size(), (Integer.parseInt(query(c, "pageNo")) - 1) * size);
            JsonObject page = new JsonObject();
            JsonArray items = new JsonArray();
            list.subList(from, Math.min(list.size(), from + size)).forEach(items::add);
            page.add("list", items);
            return page;
        });
        // An access card's issue (a blank card, or a copy of the card data given, Base64) or delete: the
        // watch's INSTALL or DELETE of its applet; an issue takes the first free access-card code.
        server.handle("app/v1/mifare/open", c -> {
            List<JsonObject> mine = doors.getOrDefault(c.header("ls_nfc_cplc").toUpperCase(), List.of());
            String appCode = c.str("appCode");
            if (c.str("actionType").equals("issue")) {
                for (int i = 0; appCode.isEmpty() && i < 5; i++) {
                    String code = "01020" + i;
                    if (mine.stream().noneMatch(d -> d.get("appCode").getAsString().equals(code))) appCode = code;
                }
                if (appCode.isEmpty()) throw new ApiError(-1, "no access card code free");
            } else if (!c.str("actionType").equals("delete") || mine.stream().noneMatch(d -> d.get("appCode").getAsString().equals(c.str("appCode")))) {
                throw new ApiError(-1, "access card not found");
            }
            String aid = "A00000063202" + appCode;
            String data = java.util.HexFormat.of().withUpperCase().formatHex(java.util.Base64.getDecoder().decode(c.str("data")));
            JsonObject set = new JsonObject();
            set.addProperty("session", "MIFARE" + orderIds.incrementAndGet());
            set.addProperty("appCode", appCode);
            set.addProperty("aid", aid);
            set.addProperty("next_step", "1");
            set.addProperty("next_action", c.str("actionType"));
            JsonObject command = new JsonObject();
            command.addProperty("index", "0");
            command.addProperty("command", c.str("actionType").equals("issue") ? installCommand(aid, data, 0) : deleteCommand(aid));
            command.addProperty("checker", "9000");
            JsonArray commands = new JsonArray();
            commands.add(command);
            set.add("commands", commands);
            sessions.put(set.get("session").getAsString(), set);
            return set;
        });
        // The watch's results of the session's commands: all taken, the operation ends with success.
        server.handle("app/v1/mifare/next", c -> {
            JsonObject set = sessions.remove(c.str("session"));
            if (set == null) throw new ApiError(-1, "session not found");
            JsonObject results = c.body().getAsJsonObject("commandResults");
            if (results == null || !results.get("succeed").getAsBoolean()) throw new ApiError(-1, "commands failed");
            set.addProperty("next_step", "EOF");
            set.addProperty("next_action", "success");
            set.add("commands", new JsonArray());
            return set;
        });
        // The user's access cards: one added (its code), renamed (remark) or deleted.
        server.handle("app/v1/mifare/record/add", c -> {
            List<JsonObject> mine = doors.computeIfAbsent(c.header("ls_nfc_cplc").toUpperCase(), k -> new CopyOnWriteArrayList<>());
            if (mine.stream().noneMatch(d -> d.get("appCode").getAsString().equals(query(c, "appCode")))) {
                JsonObject door = new JsonObject();
                door.addProperty("appCode", query(c, "appCode"));
                door.addProperty("aid", "A00000063202" + query(c, "appCode"));
                door.addProperty("remark", "");
                mine.add(door);
            }
            return null;
        });
        server.handle("app/v1/mifare/record/modify", c -> {
            door(c).addProperty("remark", query(c, "remark"));
            return null;
        });
        server.handle("app/v1/mifare/record/del", c -> {
            doors.get(c.header("ls_nfc_cplc").toUpperCase()).remove(door(c));
            return null;
        });
        // The watch's results of a command set: its operation is carried out when they all passed.
        server.handle("app/v1/next/step", c -> {
            JsonObject op = sessions.remove(c.str("session"));
            if (op == null) throw new ApiError(-1, "session unknown");
            JsonObject results = c.body().getAsJsonObject("commandResults");
            if (results == null || !results.get("succeed").getAsBoolean()) throw new ApiError(-1, "commands failed");
            JsonObject card = op.getAsJsonObject("card").deepCopy();
            for (com.google.gson.JsonElement r : results.getAsJsonArray("results")) {
                String result = r.getAsJsonObject().get("result").getAsString();
                if (r.getAsJsonObject().get("command").getAsString().equals("805C000204")) {
                    card.addProperty("balance", Integer.parseInt(result.substring(0, 8), 16));
                }
            }
            String cplc = op.get("cplc").getAsString(), user = op.get("userId").getAsString();
            String action = op.get("action").getAsString();
            if (!action.equals("shiftin")) installed.getOrDefault(cplc, new ArrayList<>()).removeIf(i -> i.get("aid").equals(card.get("aid")));
            if (action.equals("shiftin")) {
                shifted.getOrDefault(user, new ArrayList<>()).removeIf(o -> o.get("orderNo").equals(card.get("orderNo")));
                card.remove("orderNo");
                installed.computeIfAbsent(cplc, k -> new CopyOnWriteArrayList<>()).add(card);
            } else if (action.equals("shiftout")) {
                card.addProperty("orderNo", op.get("orderNo").getAsString());
                shifted.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(card);
            } else {
                JsonObject gone = new JsonObject();
                gone.addProperty("userId", user);
                gone.add("cityCode", card.get("appCode"));
                gone.add("cityName", card.get("cityName"));
                gone.add("remark", card.get("cityName"));
                gone.add("imageUrl", card.get("imgUrl"));
                gone.add("cardNo", card.get("cardNo"));
                gone.addProperty("refundAmt", card.get("balance").getAsString());
                gone.addProperty("status", 7);
                gone.addProperty("createAt", System.currentTimeMillis());
                deleted.computeIfAbsent(user, k -> new CopyOnWriteArrayList<>()).add(0, gone);
            }
            if (orders.containsKey(op.get("orderNo").getAsString())) orders.get(op.get("orderNo").getAsString()).addProperty("orderStatus", "1");
            JsonObject end = new JsonObject();
            end.addProperty("next_step", "EOF");
            end.add("commands", new JsonArray());
            return end;
        });
        // The user's orders, newest first, and one order (orderNo in the query).
        server.handle("app/v1/order/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            orders.values().stream().filter(o -> o.get("userId").getAsString().equals(c.header("ls_userId")))
                    .sorted((a, b) -> Long.compare(b.get("createAt").getAsLong(), a.get("createAt").getAsLong()))
                    .forEach(o -> list.add(listed(o)));
            return list;
        });
        server.handle("app/v1/order/detail", c -> listed(order(c)));
        // Cancelling an order that is not paid: it shows as cancelled (status 6).
        server.handle("app/v1/order/cancel", c -> {
            JsonObject order = order(c);
            if (order.get("paid").getAsBoolean()) throw new ApiError(-1, "order paid");
            order.addProperty("orderStatus", "6");
            return "";
        });
        // Paying an order again: the signed data that the payment app is handed.
        server.handle("app/v1/order/pay", c -> {
            JsonObject order = order(c);
            if (order.get("orderStatus").getAsString().equals("6")) throw new ApiError(-1, "order cancelled");
            JsonObject reply = new JsonObject();
            reply.add("snb_order_no", order.get("snb_order_no"));
            reply.add("signed_data", order.get("signed_data"));
            reply.addProperty("order_expire", order.get("orderExpire").getAsString());
            return reply;
        });
        // A refund of a paid order: its pay status becomes 2 (refunding).
        server.handle("app/v1/order/refund", c -> {
            JsonObject order = order(c);
            if (!order.get("paid").getAsBoolean()) throw new ApiError(ORDER_UNPAID, "order not paid");
            order.addProperty("refunded", true);
            return "";
        });
        // A phone's verification code (4 digits), and its check.
        server.handle("app/v1/cms/send", c -> server.accounts.sendCode("PHONE:" + query(c, "phone"), 4));
        server.handle("app/v1/cms/verfiy", c -> {
            server.accounts.useCode("PHONE:" + query(c, "phone"), query(c, "verifyCode"));
            return "";
        });
        // The authorisation the payment app is handed before a card is deleted (for its refund).
        server.handle("app/v1/apply/auth", c -> "auth_type=AUTHACCOUNT&target_id=" + query(c, "authCode") + "&user_id=" + c.header("ls_userId"));
        // Deleting a card of the watch (cardNo: its number, or its city's code as the app sends it).
        server.handle("app/v1/delete/card", c -> {
            String cplc = c.header("ls_nfc_cplc").toUpperCase();
            return commands(c, "delete", new JsonObject(), installedCard(cplc, query(c, "cardNo")));
        });
        // The user's deleted cards (userId in the query), newest first.
        server.handle("app/v1/apply/list", c -> deleted.getOrDefault(query(c, "userId"), List.of()));
    }

    /** How long an order waits for its payment (ms). */
    private static final long ORDER_LIFETIME_MS = 30 * 60 * 1000;

    /**
     * The command set of an operation on a card of the watch: SELECT its applet and GET BALANCE, then
     * the cloud's DELETE (moving out, deleting) or INSTALL with its number and balance (moving in).
     * The operation is kept under a new session until the watch's results come back.
     */
    private JsonObject commands(CloudServer.Call c, String action, JsonObject order, JsonObject card) {
        String aid = card.get("aid").getAsString();
        List<String[]> set = new ArrayList<>();
        if (action.equals("shiftin")) {
            set.add(new String[]{installCommand(aid, card.get("cardNo").getAsString(), card.get("balance").getAsInt()), "9000"});
        } else {
            set.add(new String[]{"00A40400" + tlvLength(aid) + aid, "9000"});
            set.add(new String[]{"805C000204", "[0-9A-F]{8}9000"});
            set.add(new String[]{deleteCommand(aid), "9000"});
        }
        JsonArray commands = new JsonArray();
        for (String[] command : set) {
            JsonObject one = new JsonObject();
            one.addProperty("index", String.valueOf(commands.size()));
            one.addProperty("command", command[0]);
            one.addProperty("checker", command[1]);
            commands.add(one);
        }
        String session = "S" + orderIds.incrementAndGet();
        JsonObject op = new JsonObject();
        op.addProperty("action", action);
        op.addProperty("cplc", c.header("ls_nfc_cplc").toUpperCase());
        op.addProperty("userId", c.header("ls_userId"));
        op.addProperty("orderNo", order.has("snb_order_no") ? order.get("snb_order_no").getAsString() : "");
        op.add("card", card);
        sessions.put(session, op);
        JsonObject reply = new JsonObject();
        reply.addProperty("appCode", card.get("appCode").getAsString());
        reply.addProperty("aid", aid);
        reply.addProperty("session", session);
        reply.addProperty("next_step", "1");
        reply.addProperty("next_action", action);
        reply.add("commands", commands);
        return reply;
    }

    /** The card installed on the watch of the CPLC whose number or city code is given. */
    private JsonObject installedCard(String cplc, String numberOrCode) throws ApiError {
        for (JsonObject card : installed.getOrDefault(cplc, List.of())) {
            if (card.get("cardNo").getAsString().equals(numberOrCode) || card.get("appCode").getAsString().equals(numberOrCode)) return card;
        }
        throw new ApiError(-1, "card not installed");
    }

    /** The order that the query names (orderNo, or orderId as order/pay sends it). */
    private JsonObject order(CloudServer.Call c) throws ApiError {
        JsonObject order = orders.get(query(c, "orderNo").isEmpty() ? query(c, "orderId") : query(c, "orderNo"));
        if (order == null) throw new ApiError(-1, "order not found");
        return order;
    }

    /** An order as the app lists it: its statuses (pay status 0 unpaid, 1 paid, 2 refunding), times (epoch ms), amounts, city and card face. */
    private static JsonObject listed(JsonObject order) {
        JsonObject item = new JsonObject();
        item.add("orderNo", order.get("snb_order_no"));
        for (String k : new String[]{"paymentChannel", "cityCode", "payAmount", "issueCouponAmount", "rechargeCouponAmount",
                "orderType", "phone", "cityName", "imgUrl", "aid", "orderStatus"}) {
            item.add(k, order.get(k));
        }
        item.addProperty("remark", order.get("cityName").getAsString());
        item.addProperty("payStatus", order.has("refunded") ? "2" : order.get("paid").getAsBoolean() ? "1" : "0");
        item.addProperty("orderExpire", order.get("orderExpire").getAsString());
        item.addProperty("createAt", order.get("createAt").getAsString());
        item.addProperty("payTime", order.get("paid").getAsBoolean() ? order.get("createAt").getAsString() : "");
        return item;
    }

    /** A city whose card can be opened: its group, name, code, card AID, card fee and top-up amounts (cents). */
    public void addCity(String showType, String cityName, String appCode, String aid, int cardFee, String... topups) {
        JsonObject card = new JsonObject();
        card.addProperty("cityName", cityName);
        card.addProperty("remark", cityName);
        card.addProperty("appCode", appCode);
        card.addProperty("aid", aid);
        card.addProperty("imgUrl", server.putFile("cards", appCode + ".png", face(appCode)));
        JsonObject fees = new JsonObject();
        fees.addProperty("normal_card_fee", cardFee);
        JsonArray amounts = new JsonArray();
        for (String t : topups) amounts.add(t);
        fees.add("normal_topup_fee", amounts);
        fees.addProperty("promotion_flag", "0");
        JsonObject city = new JsonObject();
        city.addProperty("showType", showType);
        city.add("card", card);
        city.add("fees", fees);
        cities.add(city);
    }

    /** A city's card installed on the watch whose CPLC (hex) is given, with its number and balance (cents). */
    public void install(String cplc, String appCode, String cardNo, int balance) throws ApiError {
        JsonObject card = city(appCode).getAsJsonObject("card").deepCopy();
        card.addProperty("cardNo", cardNo);
        card.addProperty("balance", balance);
        card.addProperty("status", true);
        installed.computeIfAbsent(cplc.toUpperCase(), k -> new CopyOnWriteArrayList<>()).add(card);
    }

    /** The payment service's word that an order was paid (a test's own call). */
    public void pay(String orderNo) {
        orders.get(orderNo).addProperty("paid", true);
        orders.get(orderNo).addProperty("paidTime", System.currentTimeMillis());
    }

    /** The orders made, by number. */
    public Map<String, JsonObject> orders() {
        return orders;
    }

    /** The watch's INSTALL of a card applet (its own command, hex): the AID, the card's number (or data, hex) and balance (cents). */
    static String installCommand(String aid, String number, int cents) {
        String data = "4F" + tlvLength(aid) + aid + "5A" + tlvLength(number) + number + "C104" + String.format("%08X", cents);
        return "80E60000" + tlvLength(data) + data;
    }

    /** The watch's DELETE of a card applet (its own command, hex). */
    static String deleteCommand(String aid) {
        return "80E40000" + tlvLength("4F00" + aid) + "4F" + tlvLength(aid) + aid;
    }

    private static String tlvLength(String hex) {
        return String.format("%02X", hex.length() / 2);
    }

    /** A card face: a solid 86x54 PNG whose colour comes from the city's code. */
    private static byte[] face(String appCode) {
        BufferedImage image = new BufferedImage(86, 54, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((appCode.hashCode() & 0xFF) / 256f, 0.6f, 0.8f);
        for (int x = 0; x < 86; x++) {
            for (int y = 0; y < 54; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** The user's access card whose code the query names. */
    private JsonObject door(CloudServer.Call c) throws ApiError {
        for (JsonObject door : doors.getOrDefault(c.header("ls_nfc_cplc").toUpperCase(), List.of())) {
            if (door.get("appCode").getAsString().equals(query(c, "appCode"))) return door;
        }
        throw new ApiError(-1, "access card not found");
    }

    /** A parameter of the request's query, decoded ("" when absent). */
    private static String query(CloudServer.Call c, String name) {
        String all = c.exchange.getRequestURI().getRawQuery();
        for (String pair : all == null ? new String[0] : all.split("&")) {
            if (pair.startsWith(name + "=")) return java.net.URLDecoder.decode(pair.substring(name.length() + 1), java.nio.charset.StandardCharsets.UTF_8);
        }
        return "";
    }

    private JsonObject city(String appCode) throws ApiError {
        for (JsonObject city : cities) {
            if (city.getAsJsonObject("card").get("appCode").getAsString().equals(appCode)) return city;
        }
        throw new ApiError(-1, "city not served");
    }
}
