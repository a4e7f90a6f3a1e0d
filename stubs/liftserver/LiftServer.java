// Small working replacement of the app's server, for runs and tests on this machine: HTTP on
// 127.0.0.1 (JDK HttpServer), token check and routing of every endpoint the app calls to State.
package liftserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LiftServer {

    /** Path prefix under which the API is served; getUrl() ends with it and a '/'. */
    public static final String PREFIX = "/api/";

    /** What a route handler gets: the path groups, the query, the body and the caller. */
    static class Req {
        String method, body, token;
        byte[] raw;
        Matcher path;
        Map<String, String> query = new LinkedHashMap<>();
        State.Member user;
        String contentType;

        String g(int i) {
            return path.group(i);
        }

        int gi(int i) {
            return Integer.parseInt(path.group(i));
        }

        String q(String k, String def) {
            String v = query.get(k);
            return v == null ? def : v;
        }

        int qi(String k, int def) {
            return State.toInt(q(k, String.valueOf(def)), def);
        }

        JsonObject obj() {
            JsonElement e = json();
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonArray arr() {
            JsonElement e = json();
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonElement json() {
            try {
                return body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            } catch (Exception e) {
                throw new State.ApiError(400, "Malformed JSON body");
            }
        }

        /** The path's user id must be the caller's. */
        State.Member self(int group) {
            if (State.toInt(g(group), -1) != user.id) throw new State.ApiError(403, "Access denied");
            return user;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern pattern, boolean open, Handler handler) {
    }

    private final State state;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Object lock = new Object();

    private LiftServer(State state, HttpServer server) {
        this.state = state;
        this.server = server;
        addRoutes();
    }

    /** Starts a server on 127.0.0.1 with a fresh state from data.json; port 0 picks a free port. */
    public static LiftServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            LiftServer s = new LiftServer(State.load(readData()), http);
            s.state.baseUrl = s.getUrl();
            http.createContext("/", s::serve);
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the local server on port " + port, e);
        }
    }

    static String readData() throws IOException {
        try (InputStream in = LiftServer.class.getResourceAsStream("/liftserver/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/liftserver/data.json"));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the manifest's API_URL: the app appends relative paths such as "users". */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + PREFIX;
    }

    public State getState() {
        return state;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        LiftServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        System.out.println("Local Lift server running, API_URL=" + s.getUrl());
    }

    // ---------------------------------------------------------------- routing

    private void route(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), false, h));
    }

    private void open(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), true, h));
    }

    private void addRoutes() {
        State s = state;
        String U = "users/(\\d+)";
        // login and account
        open("POST", "users", r -> s.login(r.obj()));
        open("POST", "registration/client", r -> s.register(r.obj()));
        open("POST", "currentUser/resetPassword/(.+)", r -> s.resetPassword(URLDecoder.decode(r.g(1), StandardCharsets.UTF_8)));
        open("POST", "currentUser/logout", r -> {
            s.logout(r.token);
            return State.ok();
        });
        route("POST", "currentUser/password", r -> s.updatePassword(r.user, r.obj()));
        route("GET", "apns/register", r -> {
            s.registerPush(r.user, r.query);
            return State.ok();
        });
        // profile
        route("GET", "currentUser", r -> s.userJson(r.user));
        route("PUT", U + "/details", r -> s.updateDetails(r.self(1), r.obj()));
        route("POST", "currentUser/uploadPhoto", r -> s.uploadPhoto(r.user, photoPart(r)));
        open("GET", "media/avatar/(\\d+)\\.jpg", r -> {
            State.Member m = s.user(r.gi(1));
            if (m == null || m.photo == null) throw new State.ApiError(404, "No photo");
            return m.photo;
        });
        route("GET", U + "/properties", r -> s.properties(r.self(1)));
        route("PUT", "currentUser/properties", r -> s.updateProperties(r.user, r.arr()));
        route("GET", "currentUser/parq", r -> r.user.parq);
        route("POST", "currentUser/parq", r -> s.updateParq(r.user, r.obj()));
        route("POST", "currentUser/fitnessAssessment", r -> s.saveFitness(r.user, r.json()));
        // classes and broadcasts
        route("GET", U + "/appointments", r -> s.listAppointments(r.self(1), r.query));
        // the dates of the member's own (booked) appointments: the reminders are set from them
        route("GET", U + "/appointments/dates", r -> {
            r.query.put("onlyUserRegistered", "true");
            return s.listAppointments(r.self(1), r.query);
        });
        route("PUT", U + "/appointments/(\\d+)/signup/(\\d+)", r -> s.reserve(r.self(3), r.gi(2)));
        route("DELETE", U + "/appointments/(\\d+)", r -> s.removeFromClass(r.self(1), r.gi(2)));
        route("PUT", U + "/appointments/(\\d+)", r -> s.askToRemove(r.self(1), r.gi(2), r.body));
        route("GET", U + "/appointments/(\\d+)/session", r -> s.sessionForAppointment(r.self(1), r.gi(2)));
        route("GET", U + "/appointments/(\\d+)/memberDetails", r -> {
            r.self(1);
            return s.memberDetails(r.gi(2));
        });
        route("GET", "program/(\\d+)", r -> s.program(r.self(1), r.qi("appointmentId", 0)));
        route("GET", "sessions/(\\d+)", r -> s.sessionInfo(r.user, r.gi(1)));
        route("GET", "sessions/(\\d+)/flags", r -> {
            s.appointmentBySession(r.gi(1));
            return new JsonObject();
        });
        route("GET", "sessions/(\\d+)/recap", r -> s.sessionRecap(r.user, r.gi(1)));
        route("PUT", U + "/connectionId", r -> s.sendConnection(r.self(1), r.obj()));
        route("GET", U + "/connectionIds/([^/]+)", r -> {
            r.self(1);
            return s.connection(r.g(2), r.qi("sessionId", 0));
        });
        route("GET", "appointments/publicOnly", r -> s.publicSessions());
        route("POST", "invite/friends/appointment", r -> s.inviteFriends(r.user, r.qi("appointmentId", 0), r.arr()));
        route("GET", "appointments/types", r -> s.typesJson(false, null));
        route("GET", "appointment/(\\d+)/branding", r -> s.branding(r.gi(1)));
        route("GET", "appointments/filterTypes", r -> s.filterTypes());
        // pictures
        route("GET", U + "/allSessionImages", r -> s.sessionImages(r.self(1), r.qi("page", 1)));
        open("GET", "media/session/(\\d+)\\.jpg", r -> {
            int i = r.gi(1);
            if (i >= s.sessionImages.size()) throw new State.ApiError(404, "No picture");
            return s.sessionImages.get(i).jpeg;
        });
        route("GET", U + "/sessionImages/(\\d+)", r -> {
            r.self(1);
            return State.obj("downloadPolicies", new JsonArray());
        });
        // workouts and journeys
        route("GET", U + "/exercises", r -> {
            r.self(1);
            return s.exercisesJson();
        });
        route("GET", U + "/programs/(\\d+)", r -> s.workoutDetail(r.self(1), r.gi(2)));
        route("GET", U + "/workouts/search", r -> s.searchWorkouts(r.self(1), r.query));
        route("GET", U + "/workoutsCount", r -> {
            r.self(1);
            return s.workoutsCount(r.query);
        });
        route("PUT", U + "/workouts/(\\d+)", r -> s.saveWorkout(r.self(1), r.gi(2), r.qi("journeyId", -1), r.obj()));
        route("POST", U + "/activities", r -> s.saveActivity(r.self(1), r.qi("journeyId", -1), r.q("activityType", ""), r.obj()));
        route("PUT", U + "/sessions/(\\d+)/reviews", r -> s.saveReviews(r.self(1), r.gi(2), r.arr()));
        route("DELETE", U + "/sessions/(\\d+)", r -> s.deleteSession(r.self(1), r.gi(2)));
        route("GET", U + "/journeys/types", r -> {
            r.self(1);
            return s.journeyTypesJson();
        });
        route("GET", U + "/journeys/type/(\\d+)", r -> s.journeysOfType(r.self(1), r.gi(2)));
        route("GET", U + "/journeys", r -> s.journeyProgress(r.self(1), "1".equals(r.q("active", "0"))));
        route("GET", U + "/journeyPrograms", r -> s.journeyPrograms(r.self(1), r.qi("journeyId", 0)));
        route("PUT", U + "/journeys/startJourney", r -> s.startJourney(r.self(1), State.getInt(r.obj(), "journeyId", 0)));
        route("PUT", U + "/journeys/stopJourney", r -> s.stopJourney(r.self(1), State.getInt(r.obj(), "journeyUserId", 0)));
        route("PUT", U + "/journeys/current", r -> s.switchJourney(r.self(1), r.obj()));
        // history and stats
        route("GET", "session/history/count", r -> s.historyCount(r.user, r.q("appointmentType", "")));
        route("GET", "session/history/mixedStats", r -> s.mixedStats(r.user));
        route("GET", "session/history/(\\d+)", r -> s.history(r.self(1), r.qi("page", 1)));
        // challenges
        route("GET", U + "/challenges", r -> s.currentChallenges(r.self(1), r.q("challengeType", "")));
        route("GET", U + "/availableChallenges", r -> s.availableChallenges(r.self(1), r.q("challengeType", "")));
        route("GET", U + "/pastChallenges", r -> s.pastChallenges(r.self(1), r.q("challengeType", "")));
        route("POST", U + "/challenge/membership", r -> s.join(r.self(1), r.query.get("challengeId"), r.query.get("invitationCode")));
        route("DELETE", U + "/challenge/membership", r -> s.leave(r.self(1), r.qi("challengeId", 0)));
        route("GET", "teams/challenge/(\\d+)/leaderboard", r -> s.leaderboard(r.user, r.gi(1), "1".equals(r.q("weekly", "0")), r.q("type", "Individual")));
        route("GET", "teams/challenge/(\\d+)/team/(\\d+)/members", r -> s.teamMembers(r.user, r.gi(1), r.gi(2), "1".equals(r.q("weekly", "0")), r.qi("page", 1)));
        route("POST", "teams/challenge/(\\d+)/team", r -> s.createTeam(r.user, r.gi(1), r.obj()));
        route("POST", "teams/challenge/(\\d+)/team/(\\d+)/invite", r -> s.inviteToTeam(r.user, r.gi(1), r.gi(2), r.obj()));
        route("GET", "teams/challenge/(\\d+)/activities/(\\d+)", r -> s.challengeActivities(r.self(2), r.gi(1), r.qi("page", 1), r.qi("rowsPerPage", 10)));
    }

    /** The JPEG of the multipart part named "photo" (the first one, which carries the image). */
    static byte[] photoPart(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0 || r.raw == null) throw new State.ApiError(400, "Expected multipart/form-data");
        String delim = "--" + ct.substring(b + 9).trim();
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        int at = 0;
        while ((at = text.indexOf(delim, at)) >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", at);
            if (headEnd < 0) break;
            String head = text.substring(at, headEnd);
            int next = text.indexOf("\r\n" + delim, headEnd + 4);
            if (next < 0) break;
            if (head.contains("name=\"photo\"") && head.toLowerCase().contains("content-type: image/"))
                return java.util.Arrays.copyOfRange(r.raw, headEnd + 4, next);
            at = next + 2;
        }
        throw new State.ApiError(400, "No photo part");
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String full = ex.getRequestURI().getRawPath();
            if (!full.startsWith(PREFIX)) throw new State.ApiError(404, "Not found");
            String path = full.substring(PREFIX.length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.raw = ex.getRequestBody().readAllBytes();
            r.body = new String(r.raw, StandardCharsets.UTF_8);
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String q = ex.getRequestURI().getRawQuery();
            if (q != null)
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    if (kv.isEmpty()) continue;
                    r.query.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                            i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Route found = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher m = rt.pattern().matcher(path);
                if (m.matches()) {
                    pathKnown = true;
                    if (rt.method().equals(r.method)) {
                        found = rt;
                        r.path = m;
                        break;
                    }
                }
            }
            if (found == null) throw new State.ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
            synchronized (lock) {
                if (!found.open()) {
                    r.user = state.userForToken(r.token);
                    if (r.user == null) throw new State.ApiError(403, "Your session has expired, please log in again");
                    String club = ex.getRequestHeaders().getFirst("Club");
                    if (club != null && !club.isEmpty() && !r.user.clubIds.contains((long) State.toInt(club, -1)))
                        throw new State.ApiError(403, "You are not a member of this club");
                }
                out = found.handler().handle(r);
            }
        } catch (State.ApiError e) {
            status = e.status;
            out = State.obj("rc", e.status, "message", e.getMessage(), "error_description", e.getMessage(), "responseCode", e.responseCode);
        } catch (Exception e) {
            status = 500;
            out = State.obj("rc", 500, "message", "Server error: " + e, "error_description", String.valueOf(e), "responseCode", "ERROR");
        }
        byte[] bytes;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        } else {
            bytes = (out == null ? "{}" : out.toString()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
