// Small working replacement of the app's server, for runs and tests on this machine: the data held
// in memory (loaded from data.json) and the logic that answers each request from it.
package liftserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.stream.Collectors;

public class State {

    /** A refusal: HTTP status, message shown by the app and the responseCode it compares. */
    public static class ApiError extends RuntimeException {
        public final int status;
        public final String responseCode;

        public ApiError(int status, String message, String responseCode) {
            super(message);
            this.status = status;
            this.responseCode = responseCode;
        }

        public ApiError(int status, String message) {
            this(status, message, "ERROR");
        }
    }

    public static class Club { public long id; public String name, email, bio; public boolean subscriptionActive; }

    public static class Member {
        public int id, credits, photoVersion;
        public String email, password, tempPassword, firstName, lastName, resellerId, orgId;
        public List<String> features = new ArrayList<>();
        public List<Long> clubIds = new ArrayList<>();
        public boolean profileCompleted, parqCompleted, fitnessCompleted;
        public JsonObject details = new JsonObject(), properties = new JsonObject(), parq = new JsonObject();
        public JsonElement fitnessAnswers;
        public transient byte[] photo;
    }

    public static class Trainer { public int id; public String firstName, lastName, bio; }

    public static class WorkoutType { public int id; public String idName, name, description; public boolean forWorkouts; }

    public static class Appointment {
        public int appointmentId, clubId, startInMinutes, lengthInMinutes, capacity, groupTrainingTypeId, trainerId, sessionId;
        public String appointmentType, workoutName, workoutDescription, notes;
        public boolean isGroupTraining, isOpenToPublic;
        public List<Integer> clientIds = new ArrayList<>(), exercises = new ArrayList<>();
        public Date date;
    }

    public static class CancelRequest { public int userId, appointmentId; public String body; public Date date = new Date(); }

    public static class Exercise {
        public int id, default_measure_type, length, reps, calories_burned, default_rep_time;
        public String name, measure_type, thumbnail_file, video_file;
    }

    public static class Workout {
        public int id, workoutTypeId, minutes;
        public String name, level;
        public List<String> muscleGroups = new ArrayList<>(), equipment = new ArrayList<>();
        public List<Integer> exercises = new ArrayList<>();
    }

    public static class JourneyType { public int journeyTypeId; public String journeyTypeNameId, name, description; }

    public static class Journey {
        public int journeyId, journeyTypeId;
        public String name, level, description;
        public List<List<Integer>> weeks = new ArrayList<>();
    }

    public static class JourneyUser {
        public int journeyUserId, userId, journeyId;
        public double daysAgo;
        public boolean active;
        public Date startDate, endDate;
    }

    /** A recorded session: a saved workout (AUTOMATED), an activity (ACTIVITY) or a class (REMOTE/broadcast). */
    public static class Session {
        public int sessionId, userId, workoutId, journeyUserId, appointmentId, calories, points, exerciseCount;
        public long durationSeconds;
        public double daysAgo, minutes;
        public String sessionType, activityType, workoutName;
        public boolean isGroupTraining;
        public Date startDate, endDate;
        public JsonElement data;
        public List<JsonElement> reviews = new ArrayList<>();
    }

    public static class Challenge {
        public int challengeId, startDays, endDays, decayTime;
        public String type, name, description, invitationCode;
        public boolean hasTeamChallenge, hasActivities, hasAutomatedWorkout, hasGroupClasses, hasBroadcast;
        public Map<String, String> adminChallengeProperties = new HashMap<>();
        public Date startDate, endDate;
    }

    public static class Team { public int teamId, challengeId; public String teamName, inviteCode; }

    public static class Membership { public int challengeId, userId, teamId; }

    public static class Invite { public int challengeId, teamId, userId; public String email; }

    public static class SessionImage { public int userId, sessionId; public byte[] jpeg; }
    public static class Connection { public int userId, sessionId; public String connectionId; public Date date = new Date(); }

    public List<Club> clubs = new ArrayList<>();
    public List<Member> users = new ArrayList<>();
    public List<Trainer> trainers = new ArrayList<>();
    public List<WorkoutType> types = new ArrayList<>();
    public List<Appointment> appointments = new ArrayList<>();
    public List<CancelRequest> cancelRequests = new ArrayList<>();
    public List<Exercise> exercises = new ArrayList<>();
    public List<Workout> workouts = new ArrayList<>();
    public List<JourneyType> journeyTypes = new ArrayList<>();
    public List<Journey> journeys = new ArrayList<>();
    public List<JourneyUser> journeyUsers = new ArrayList<>();
    public List<Session> sessions = new ArrayList<>();
    public List<Challenge> challenges = new ArrayList<>();
    public List<Team> teams = new ArrayList<>();
    public List<Membership> memberships = new ArrayList<>();
    public List<Invite> invites = new ArrayList<>();
    public List<Connection> connections = new ArrayList<>();
    public List<SessionImage> sessionImages = new ArrayList<>();
    public List<JsonObject> friendInvites = new ArrayList<>();
    /** Push registrations (query of GET apns/register) with the user id added. */
    public List<Map<String, String>> pushTokens = new ArrayList<>();
    /** Live login tokens: token to user id. */
    public Map<String, Integer> tokens = new HashMap<>();
    /** Base URL (API_URL) used for the avatar links; set by LiftServer. */
    public transient String baseUrl = "";

    private static final long MIN = 60_000L, DAY = 24 * 60 * MIN;
    private int nextId = 20000;

    // ---------------------------------------------------------------- loading

    public static State load(String json) {
        State s = new Gson().fromJson(json, State.class);
        long now = System.currentTimeMillis();
        for (Appointment a : s.appointments) a.date = new Date(now + a.startInMinutes * MIN);
        for (Challenge c : s.challenges) {
            c.startDate = new Date(now + c.startDays * DAY);
            c.endDate = new Date(now + c.endDays * DAY);
        }
        for (JourneyUser ju : s.journeyUsers) ju.startDate = new Date(now - (long) (ju.daysAgo * DAY));
        for (Session x : s.sessions) {
            x.startDate = new Date(now - (long) (x.daysAgo * DAY));
            x.durationSeconds = (long) (x.minutes * 60);
            x.endDate = new Date(x.startDate.getTime() + x.durationSeconds * 1000);
            Workout w = s.workout(x.workoutId);
            if (w != null) {
                x.workoutName = w.name;
                x.exerciseCount = w.exercises.size();
            }
            x.points = points(x);
        }
        return s;
    }

    // ---------------------------------------------------------------- helpers

    /** Date fields (read by the app's LiftGson): UTC with the literal "+00:00" it expects. */
    public static String fmt(Date d) {
        return d == null ? null : fmt("yyyy-MM-dd'T'HH:mm:ss'+00:00'", d);
    }

    /** String dates the app parses itself with "yyyy-MM-dd'T'HH:mm:ssZZZZZ" (challenges): "+0000" reads on the JVM and on Android. */
    public static String iso(Date d) {
        return fmt("yyyy-MM-dd'T'HH:mm:ss'+0000'", d);
    }

    private static String fmt(String pattern, Date d) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    /** Reads the ISO-8601 dates the app sends ("+00:00", "+0000" or "Z" offsets); null if unreadable. */
    public static Date parseDate(String s) {
        if (s == null || s.isEmpty()) return null;
        for (String p : new String[]{"yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"}) {
            try {
                return Date.from(OffsetDateTime.parse(s, DateTimeFormatter.ofPattern(p)).toInstant());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** Builds a JSON object from key/value pairs. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Date) return new Gson().toJsonTree(fmt((Date) v));
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) a.add(json(o));
            return a;
        }
        return new Gson().toJsonTree(v);
    }

    /** Success body for the app's LiftBaseRet subclasses (extra fields added by the caller). */
    public static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("rc", 200);
        o.addProperty("responseCode", "OK");
        if (!o.has("message")) o.addProperty("message", "OK");
        return o;
    }

    static int getInt(JsonObject o, String k, int def) {
        try {
            return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
        } catch (Exception e) {
            return def;
        }
    }

    static String getStr(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    private int newId() {
        return ++nextId;
    }

    public Member user(int id) {
        return users.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    public Member userByEmail(String email) {
        return users.stream().filter(u -> u.email.equalsIgnoreCase(email == null ? "" : email.trim())).findFirst().orElse(null);
    }

    Appointment appointment(int id) {
        return appointments.stream().filter(a -> a.appointmentId == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "Appointment not found"));
    }

    Workout workout(int id) {
        return workouts.stream().filter(w -> w.id == id).findFirst().orElse(null);
    }

    Journey journey(int id) {
        return journeys.stream().filter(j -> j.journeyId == id).findFirst().orElse(null);
    }

    Challenge challenge(int id) {
        return challenges.stream().filter(c -> c.challengeId == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "Challenge not found"));
    }

    Team team(int id) {
        return teams.stream().filter(t -> t.teamId == id).findFirst().orElse(null);
    }

    WorkoutType type(int id) {
        return types.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }

    Trainer trainer(int id) {
        return trainers.stream().filter(t -> t.id == id).findFirst().orElse(new Trainer());
    }

    Membership membership(int challengeId, int userId) {
        return memberships.stream().filter(m -> m.challengeId == challengeId && m.userId == userId).findFirst().orElse(null);
    }

    /** Challenge points of a session: 10 per workout or class plus one per 10 minutes; activities one per 3 minutes. */
    static int points(Session s) {
        long min = s.durationSeconds / 60;
        return "ACTIVITY".equalsIgnoreCase(s.sessionType) ? (int) Math.max(1, min / 3) : (int) (10 + min / 10);
    }

    // ---------------------------------------------------------------- login and account

    public Member userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    public JsonObject login(JsonObject body) {
        Member m = userByEmail(getStr(body, "email"));
        if (m == null) throw new ApiError(403, "User does not exist");
        String pw = getStr(body, "password");
        boolean okPw = pw != null && (pw.equals(m.password) || pw.equals(m.tempPassword));
        if (!okPw) throw new ApiError(403, "Invalid e-mail or password");
        return loginRet(m);
    }

    JsonObject loginRet(Member m) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, m.id);
        JsonArray cl = new JsonArray();
        for (Club c : clubs) if (m.clubIds.contains(c.id)) cl.add(new Gson().toJsonTree(c));
        return ok("user", userJson(m), "clubs", cl, "userClubs", cl, "webToken", token, "accessToken", token, "role", "CLIENT");
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public JsonObject register(JsonObject c) {
        String email = getStr(c, "email"), pw = getStr(c, "password");
        if (email == null || !email.contains("@")) throw new ApiError(400, "A valid e-mail is required");
        if (pw == null || pw.length() < 8) throw new ApiError(400, "The password must have at least 8 characters");
        if (userByEmail(email) != null) throw new ApiError(409, "This e-mail is already registered", "OK_EXISTING_ACCOUNT");
        Member m = new Member();
        m.id = newId();
        m.email = email.trim();
        m.password = pw;
        m.firstName = getStr(c, "firstName");
        m.lastName = getStr(c, "lastName");
        m.resellerId = "LIFT";
        m.clubIds.add(clubs.get(0).id);
        m.features.addAll(List.of("JOURNEY", "GROUP_CLASSES", "BROADCAST", "CORPORATE_CHALLENGE", "GLOBAL_MONTHLY_CHALLENGE"));
        if (getStr(c, "mobilePhone") != null) m.details.addProperty("mobilePhone", getStr(c, "mobilePhone"));
        if (getStr(c, "timeZone") != null) m.details.addProperty("timeZone", getStr(c, "timeZone"));
        users.add(m);
        return loginRet(m);
    }

    /** Sets a temporary password (returned in the message, as the e-mail would carry it); login then leads to the update screen. */
    public JsonObject resetPassword(String email) {
        Member m = userByEmail(email);
        if (m == null) throw new ApiError(404, "User does not exist");
        m.tempPassword = "tmp" + UUID.randomUUID().toString().substring(0, 8);
        return ok("message", "A temporary password was sent to " + m.email);
    }

    public JsonObject updatePassword(Member m, JsonObject body) {
        String pw = getStr(body, "password");
        if (pw == null || pw.isEmpty()) throw new ApiError(400, "The password is empty");
        m.password = pw;
        m.tempPassword = null;
        return ok();
    }

    // ---------------------------------------------------------------- profile

    public JsonObject userJson(Member m) {
        JsonObject u = m.details.deepCopy();
        u.addProperty("id", m.id);
        u.addProperty("email", m.email);
        u.addProperty("firstName", m.firstName);
        u.addProperty("lastName", m.lastName);
        u.addProperty("name", (m.firstName + " " + m.lastName).trim());
        u.addProperty("type", "CLIENT");
        // A member who never chose a gender has it as NOT_AVAILABLE (the app's gender dialog switches on it).
        if (!u.has("gender")) u.addProperty("gender", "NOT_AVAILABLE");
        u.addProperty("resellerId", m.resellerId);
        u.addProperty("orgId", m.orgId);
        // Non-empty while a reset password is in use: the app then opens its update-password screen.
        u.addProperty("tempPassword", m.tempPassword != null ? "true" : null);
        u.addProperty("profileCompleted", m.profileCompleted);
        u.addProperty("parqCompleted", m.parqCompleted);
        u.addProperty("fitnessCompleted", m.fitnessCompleted);
        u.addProperty("setupComplete", m.profileCompleted && m.parqCompleted && m.fitnessCompleted);
        if (m.photo != null) {
            String url = baseUrl + "media/avatar/" + m.id + ".jpg?v=" + m.photoVersion;
            u.addProperty("avatar", url);
            u.addProperty("avatarThumbnail", url);
        }
        JsonArray f = new JsonArray();
        for (String name : m.features) f.add(obj("feature", name, "active", true));
        u.add("features", f);
        return u;
    }

    /** PUT users/{id}/details: stores the fields sent (full user or partial map) and answers with the user. */
    public JsonObject updateDetails(Member m, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            switch (e.getKey()) {
                case "id": case "email": case "password": case "tempPassword": case "features": case "resellerId": case "orgId":
                case "profileCompleted": case "parqCompleted": case "fitnessCompleted": case "avatar": case "avatarThumbnail":
                case "name": case "type": case "setupComplete":
                    break;
                case "firstName":
                    if (!e.getValue().isJsonNull()) m.firstName = e.getValue().getAsString();
                    break;
                case "lastName":
                    if (!e.getValue().isJsonNull()) m.lastName = e.getValue().getAsString();
                    break;
                default:
                    m.details.add(e.getKey(), e.getValue());
            }
        }
        m.profileCompleted = true;
        JsonObject u = userJson(m);
        JsonObject r = u.deepCopy();
        r.add("userInfo", u);
        r.addProperty("rc", 200);
        r.addProperty("responseCode", "OK");
        return r;
    }

    public JsonObject uploadPhoto(Member m, byte[] jpeg) {
        if (jpeg == null || jpeg.length == 0) throw new ApiError(400, "No photo received");
        m.photo = jpeg;
        m.photoVersion++;
        return ok();
    }

    public JsonObject properties(Member m) {
        JsonObject p = m.properties.deepCopy();
        Appointment next = appointments.stream()
                .filter(a -> a.clientIds.contains(m.id) && a.date.getTime() + a.lengthInMinutes * MIN > System.currentTimeMillis())
                .min(Comparator.comparing(a -> a.date)).orElse(null);
        if (next != null) {
            p.addProperty("nextSession", fmt(next.date));
            p.addProperty("nextSessionDuration", next.lengthInMinutes);
            p.addProperty("nextAppointmentId", next.appointmentId);
        }
        return p;
    }

    public JsonObject updateProperties(Member m, JsonArray list) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String name = getStr(o, "name");
            if (name != null) m.properties.add(name, o.get("value"));
            if (name != null && name.startsWith("parq")) m.parqCompleted = true;
        }
        return ok();
    }

    public JsonObject updateParq(Member m, JsonObject body) {
        m.parq = body;
        m.parqCompleted = true;
        return ok();
    }

    public JsonObject saveFitness(Member m, JsonElement body) {
        m.fitnessAnswers = body;
        m.fitnessCompleted = true;
        return ok();
    }

    public void registerPush(Member m, Map<String, String> query) {
        Map<String, String> t = new LinkedHashMap<>(query);
        t.put("userId", String.valueOf(m.id));
        pushTokens.removeIf(x -> x.get("userId").equals(t.get("userId")) && String.valueOf(x.get("deviceuid")).equals(String.valueOf(t.get("deviceuid"))));
        pushTokens.add(t);
    }

    // ---------------------------------------------------------------- classes and broadcasts

    JsonObject appointmentJson(Appointment a) {
        Trainer t = trainer(a.trainerId);
        WorkoutType wt = type(a.groupTrainingTypeId);
        Map<String, Map<String, Map<String, String>>> loc = Map.of("locales",
                Map.of("en", Map.of("appointmentName", a.workoutName), "fr", Map.of("appointmentName", a.workoutName)));
        return obj("appointmentId", a.appointmentId, "clubId", a.clubId, "date", a.date, "lengthInMinutes", a.lengthInMinutes,
                "clientIds", a.clientIds, "notes", a.notes, "groupTrainingTypeId", a.groupTrainingTypeId,
                "groupTrainingTypeIdName", wt == null ? null : wt.name, "isGroupTraining", a.isGroupTraining,
                "isOpenToPublic", a.isOpenToPublic, "trainerId", a.trainerId, "trainerFirstName", t.firstName,
                "trainerLastName", t.lastName, "trainerBio", t.bio, "workoutName", a.workoutName,
                "workoutDescription", a.workoutDescription, "appointmentType", a.appointmentType,
                "shortDate", fmt("MMM d", a.date), "shortDay", fmt("EEE", a.date), "shortTime", fmt("h:mm a", a.date),
                "mediumDate", fmt("MMM d, yyyy", a.date), "fullDate", fmt("EEEE, MMMM d, yyyy h:mm a", a.date),
                "timeZone", "UTC", "timeZoneLong", "Coordinated Universal Time", "locales", new Gson().toJsonTree(loc));
    }

    /** GET users/{id}/appointments: filtered by type, group flag, current only and the user's own; paged. */
    public JsonObject listAppointments(Member m, Map<String, String> q) {
        String type = q.get("appointmentType");
        long now = System.currentTimeMillis();
        List<Appointment> list = appointments.stream()
                .filter(a -> m.clubIds.contains((long) a.clubId))
                .filter(a -> type == null || type.isEmpty() || a.appointmentType.equalsIgnoreCase(type))
                .filter(a -> q.get("isGroupTraining") == null || a.isGroupTraining == Boolean.parseBoolean(q.get("isGroupTraining")))
                .filter(a -> !"true".equals(q.get("currentAppointmentsOnly")) || a.date.getTime() + a.lengthInMinutes * MIN > now)
                .filter(a -> !"true".equals(q.get("onlyUserRegistered")) || a.clientIds.contains(m.id))
                .filter(a -> "true".equals(q.get("onlyUserRegistered")) || a.isGroupTraining || a.clientIds.contains(m.id))
                .sorted(Comparator.comparing(a -> a.date)).collect(Collectors.toList());
        int rows = toInt(q.getOrDefault("rowsPerPage", "50"), 50), page = Math.max(1, toInt(q.getOrDefault("page", "1"), 1));
        JsonArray res = new JsonArray();
        list.stream().skip((long) (page - 1) * rows).limit(rows).forEach(a -> res.add(appointmentJson(a)));
        List<String> allTypes = appointments.stream().map(a -> a.appointmentType).distinct().collect(Collectors.toList());
        return ok("result", res, "appointments", res, "total", list.size(), "appointmentType", type, "appointmentTypes", allTypes);
    }

    public JsonObject reserve(Member m, int appointmentId) {
        Appointment a = appointment(appointmentId);
        if (a.clientIds.contains(m.id))
            throw new ApiError(409, "You are already signed up for this class", "ERROR_ALREADY_SIGNED_UP_ON_APPOINTMENT");
        if (a.clientIds.size() >= a.capacity) throw new ApiError(409, "This class is full", "ERROR_APPOINTMENT_IS_FULL");
        if (m.credits <= 0) throw new ApiError(402, "Not enough credits", "ERROR_NOT_ALLOWED_NOT_ENOUGH_CREDITS");
        m.credits--;
        a.clientIds.add(m.id);
        return ok("appointment", appointmentJson(a));
    }

    public JsonObject removeFromClass(Member m, int appointmentId) {
        Appointment a = appointment(appointmentId);
        if (!a.clientIds.remove((Integer) m.id)) throw new ApiError(404, "You are not signed up for this class");
        m.credits++;
        return ok("appointment", appointmentJson(a));
    }

    public JsonObject askToRemove(Member m, int appointmentId, String body) {
        Appointment a = appointment(appointmentId);
        if (!a.clientIds.contains(m.id)) throw new ApiError(404, "You are not signed up for this session");
        CancelRequest r = new CancelRequest();
        r.userId = m.id;
        r.appointmentId = appointmentId;
        r.body = body;
        cancelRequests.add(r);
        return ok("appointment", appointmentJson(a));
    }

    JsonObject programJson(int id, String name, List<Integer> exerciseIds) {
        JsonArray ex = new JsonArray();
        for (Integer eid : exerciseIds) {
            Exercise e = exercises.stream().filter(x -> x.id == eid).findFirst().orElse(null);
            if (e == null) continue;
            JsonObject o = new Gson().toJsonTree(e).getAsJsonObject();
            o.addProperty("exerciseId", e.id);
            o.addProperty("time", e.length + "s");
            o.addProperty("displayTime", String.format("%d:%02d", e.length / 60, e.length % 60));
            ex.add(o);
        }
        return obj("id", id, "programId", id, "name", name, "exercises", ex, "exerciseCount", ex.size());
    }

    public JsonObject sessionForAppointment(Member m, int appointmentId) {
        Appointment a = appointment(appointmentId);
        if (!a.clientIds.contains(m.id)) throw new ApiError(403, "You are not signed up for this class");
        Trainer t = trainer(a.trainerId);
        long now = System.currentTimeMillis(), end = a.date.getTime() + a.lengthInMinutes * MIN;
        String status = now < a.date.getTime() ? "SCHEDULED" : now < end ? "STARTED" : "ENDED";
        return obj("id", a.sessionId, "status", status, "start_date", a.date, "end_date", new Date(end),
                "trainee", obj("id", m.id, "firstName", m.firstName, "lastName", m.lastName),
                "trainer", obj("id", t.id, "firstName", t.firstName, "lastName", t.lastName),
                "healthclub", obj("id", a.clubId),
                "opentok_session", obj("api_key", "local", "session_id", "session-" + a.sessionId, "token", "token-" + a.sessionId + "-" + m.id),
                "program", a.exercises.isEmpty() ? null : programJson(a.appointmentId, a.workoutName, a.exercises));
    }

    Appointment appointmentBySession(int sessionId) {
        return appointments.stream().filter(a -> a.sessionId == sessionId && sessionId != 0).findFirst()
                .orElseThrow(() -> new ApiError(404, "Session not found"));
    }

    public JsonObject sessionInfo(Member m, int sessionId) {
        return sessionForAppointment(m, appointmentBySession(sessionId).appointmentId);
    }

    public JsonObject program(Member m, int appointmentId) {
        Appointment a = appointment(appointmentId);
        return programJson(a.appointmentId, a.workoutName, a.exercises);
    }

    public JsonObject memberDetails(int appointmentId) {
        JsonArray list = new JsonArray();
        for (Integer id : appointment(appointmentId).clientIds) {
            Member u = user(id);
            if (u != null) list.add(obj("userId", u.id, "firstName", u.firstName, "lastName", u.lastName));
        }
        return obj("members", list);
    }

    public JsonObject sendConnection(Member m, JsonObject body) {
        Connection c = new Connection();
        c.userId = m.id;
        c.connectionId = getStr(body, "connectionId");
        c.sessionId = toInt(String.valueOf(getStr(body, "sessionId")), 0);
        connections.removeIf(x -> x.userId == m.id && x.sessionId == c.sessionId);
        connections.add(c);
        return ok();
    }

    /** A connection a member registered is that member; any other connection in a class session is its trainer's. */
    public JsonObject connection(String connectionId, int sessionId) {
        Connection c = connections.stream().filter(x -> x.connectionId != null && x.connectionId.equals(connectionId)).findFirst().orElse(null);
        if (c != null) {
            Member u = user(c.userId);
            return ok("connectionId", connectionId, "isTrainer", false, "userId", u.id, "firstName", u.firstName, "lastName", u.lastName,
                    "fullName", u.firstName + " " + u.lastName, "sessionId", String.valueOf(c.sessionId), "connectionState", "0", "timeOfUpdate", c.date);
        }
        Appointment a = sessionId != 0 ? appointmentBySession(sessionId) : null;
        Trainer t = a == null ? new Trainer() : trainer(a.trainerId);
        return ok("connectionId", connectionId, "isTrainer", true, "userId", t.id, "firstName", t.firstName, "lastName", t.lastName,
                "fullName", t.firstName + " " + t.lastName, "sessionId", String.valueOf(sessionId), "connectionState", "0", "timeOfUpdate", new Date());
    }

    public JsonObject publicSessions() {
        JsonArray res = new JsonArray();
        appointments.stream().filter(a -> a.isOpenToPublic).forEach(a -> res.add(appointmentJson(a)));
        return ok("appointments", res);
    }

    public JsonObject inviteFriends(Member m, int appointmentId, JsonArray friends) {
        appointment(appointmentId);
        for (JsonElement f : friends) {
            JsonObject o = f.getAsJsonObject().deepCopy();
            o.addProperty("appointmentId", appointmentId);
            o.addProperty("userId", m.id);
            friendInvites.add(o);
        }
        return ok();
    }

    public JsonArray typesJson(boolean workoutsOnly, Integer onlyId) {
        JsonArray a = new JsonArray();
        for (WorkoutType t : types) {
            if (workoutsOnly && !t.forWorkouts || onlyId != null && t.id != onlyId) continue;
            a.add(obj("id", t.id, "type", t.name, "name", t.name, "idName", t.idName, "key", t.idName, "description", t.description));
        }
        return a;
    }

    public JsonArray branding(int appointmentId) {
        return typesJson(false, appointment(appointmentId).groupTrainingTypeId);
    }

    // ---------------------------------------------------------------- workouts

    JsonObject workoutJson(Member m, Workout w) {
        WorkoutType t = type(w.workoutTypeId);
        JsonObject p = programJson(w.id, w.name, w.exercises);
        boolean done = sessions.stream().anyMatch(s -> s.userId == m.id && s.workoutId == w.id);
        return obj("id", w.id, "name", w.name, "exerciseCount", p.get("exerciseCount"), "type", t.name, "active", true,
                "workoutType", t.idName, "workoutTypeId", w.workoutTypeId, "workoutLevel", w.level,
                "exercises", p.get("exercises"), "completed", done, "duration", w.minutes,
                "localizedInfo", obj("workoutName", w.name, "description", t.description));
    }

    static List<String> csv(String s) {
        if (s == null || s.isEmpty()) return null;
        List<String> l = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l.isEmpty() ? null : l;
    }

    List<Workout> filterWorkouts(Map<String, String> q, String typeKey, String levelsKey) {
        List<String> wtypes = csv(q.get(typeKey)), levels = csv(q.get(levelsKey)), muscles = csv(q.get("programMuscleGroup")),
                equip = csv(q.get("programEquipment"));
        String name = q.get("programName");
        int min = toInt(q.getOrDefault("programDurationMin", "0"), 0), max = toInt(q.getOrDefault("programDurationMax", "100000"), 100000);
        return workouts.stream()
                .filter(w -> wtypes == null || wtypes.stream().anyMatch(t -> t.equalsIgnoreCase(type(w.workoutTypeId).idName)))
                .filter(w -> levels == null || levels.contains(w.level))
                .filter(w -> muscles == null || w.muscleGroups.stream().anyMatch(muscles::contains))
                .filter(w -> equip == null || w.equipment.stream().anyMatch(equip::contains))
                .filter(w -> name == null || name.isEmpty() || w.name.toLowerCase().contains(name.toLowerCase()))
                .filter(w -> w.minutes >= min && w.minutes <= max)
                .collect(Collectors.toList());
    }

    /** GET users/{id}/workouts/search: filtered, sorted by name (asc unless asc=false) and paged (page from 1). */
    public JsonObject searchWorkouts(Member m, Map<String, String> q) {
        List<Workout> list = filterWorkouts(q, "programWorkoutType", "programWorkoutLevels");
        list.sort(Comparator.comparing(w -> w.name));
        if ("false".equals(q.get("asc"))) java.util.Collections.reverse(list);
        int rows = Math.max(1, toInt(q.getOrDefault("rowsPerPage", "10"), 10)), page = Math.max(1, toInt(q.getOrDefault("page", "1"), 1));
        JsonArray res = new JsonArray();
        list.stream().skip((long) (page - 1) * rows).limit(rows).forEach(w -> {
            JsonObject o = workoutJson(m, w);
            if ("1".equals(q.get("excludeRestExercise"))) {
                JsonArray ex = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("exercises"))
                    if (!"RestType".equals(getStr(e.getAsJsonObject(), "measure_type"))) ex.add(e);
                o.add("exercises", ex);
                o.addProperty("exerciseCount", ex.size());
            }
            res.add(o);
        });
        return ok("total", list.size(), "result", res);
    }

    public JsonObject workoutsCount(Map<String, String> q) {
        JsonObject counts = new JsonObject();
        for (WorkoutType t : types) {
            if (!t.forWorkouts) continue;
            Map<String, String> q2 = new HashMap<>(q);
            List<String> only = csv(q.get("workouts"));
            if (only != null && only.stream().noneMatch(x -> x.equalsIgnoreCase(t.idName))) continue;
            q2.put("workouts", t.idName);
            counts.addProperty(t.idName, filterWorkouts(q2, "workouts", "levels").size());
        }
        return obj("workoutsCount", counts);
    }

    public JsonObject filterTypes() {
        List<String> levelNames = List.of("Beginner", "Intermediate", "Advanced");
        JsonArray levels = new JsonArray(), equip = new JsonArray(), body = new JsonArray(), wtypes = new JsonArray();
        workouts.stream().map(w -> w.level).distinct().sorted()
                .forEach(l -> levels.add(obj("key", l, "name", levelNames.get(toInt(l, 0) % 3), "checked", false)));
        workouts.stream().flatMap(w -> w.equipment.stream()).distinct().sorted().forEach(e -> equip.add(obj("key", e, "name", e, "checked", false)));
        workouts.stream().flatMap(w -> w.muscleGroups.stream()).distinct().sorted().forEach(e -> body.add(obj("key", e, "name", e, "checked", false)));
        for (WorkoutType t : types)
            if (t.forWorkouts)
                wtypes.add(obj("key", t.idName, "name", t.name, "id", t.id, "idName", t.idName, "type", t.name, "description", t.description,
                        "isForGroupTraining", false, "isForPersonalTraining", true, "isDefault", t.id == 1, "checked", true));
        int min = workouts.stream().mapToInt(w -> w.minutes).min().orElse(0), max = workouts.stream().mapToInt(w -> w.minutes).max().orElse(0);
        return obj("levels", levels, "equipments", equip, "bodyParts", body, "workoutTypes", wtypes,
                "durationRange", obj("minimumMinutes", min, "maximumMinutes", max));
    }

    public JsonObject workoutDetail(Member m, int workoutId) {
        Workout w = workout(workoutId);
        if (w == null) throw new ApiError(404, "Workout not found");
        JsonObject p = workoutJson(m, w);
        p.addProperty("programId", w.id);
        return obj("program", p, "message", "OK");
    }

    public JsonArray exercisesJson() {
        return (JsonArray) programJson(0, "", exercises.stream().map(e -> e.id).collect(Collectors.toList())).get("exercises");
    }

    // ---------------------------------------------------------------- journeys

    JsonObject journeyJson(Journey j, Member m) {
        JourneyType t = journeyTypes.stream().filter(x -> x.journeyTypeId == j.journeyTypeId).findFirst().orElse(new JourneyType());
        JsonArray content = new JsonArray();
        for (int i = 0; i < j.weeks.size(); i++) {
            JsonArray items = new JsonArray();
            int k = 0;
            for (Integer wid : j.weeks.get(i)) {
                Workout w = workout(wid);
                if (w != null)
                    items.add(obj("itemIndex", k++, "workout", obj("id", w.id, "name", w.name, "workoutType", type(w.workoutTypeId).idName,
                            "workoutTypeId", w.workoutTypeId)));
            }
            content.add(obj("weekIndex", i, "journeyContent", items));
        }
        JourneyUser ju = m == null ? null : journeyUsers.stream().filter(x -> x.userId == m.id && x.active && x.journeyId == j.journeyId).findFirst().orElse(null);
        JsonObject info = obj("name", j.name, "description", j.description);
        JsonObject en = info.deepCopy(), fr = info.deepCopy();
        en.addProperty("locale", "en");
        fr.addProperty("locale", "fr");
        return obj("journeyId", j.journeyId, "journeyUserId", ju == null ? 0 : ju.journeyUserId, "name", j.name, "type", t.journeyTypeNameId,
                "level", j.level, "journeyType", t.journeyTypeNameId, "content", content, "locales", obj("en", en, "fr", fr));
    }

    public JsonArray journeyTypesJson() {
        return new Gson().toJsonTree(journeyTypes).getAsJsonArray();
    }

    public JsonArray journeysOfType(Member m, int typeId) {
        JsonArray a = new JsonArray();
        journeys.stream().filter(j -> j.journeyTypeId == typeId).forEach(j -> a.add(journeyJson(j, m)));
        return a;
    }

    JsonObject journeyStats(List<Session> list) {
        return obj("totalSessions", list.size(), "totalTimeSeconds", list.stream().mapToLong(s -> s.durationSeconds).sum(),
                "totalCalories", list.stream().mapToInt(s -> s.calories).sum());
    }

    public JsonArray journeyProgress(Member m, boolean activeOnly) {
        JsonArray a = new JsonArray();
        for (JourneyUser ju : journeyUsers) {
            if (ju.userId != m.id || activeOnly && !ju.active) continue;
            Journey j = journey(ju.journeyId);
            List<Session> done = sessions.stream().filter(s -> s.journeyUserId == ju.journeyUserId && s.userId == m.id).collect(Collectors.toList());
            JsonArray cp = new JsonArray();
            for (Session s : done)
                cp.add(obj("workoutId", s.workoutId, "sessionId", s.sessionId, "startDate", s.startDate, "endDate", s.endDate, "workoutName", s.workoutName));
            int total = j.weeks.stream().mapToInt(List::size).sum();
            long doneWorkouts = done.stream().filter(s -> s.workoutId != 0).count();
            JsonObject jj = journeyJson(j, m);
            jj.addProperty("journeyUserId", ju.journeyUserId);
            a.add(obj("journey", jj, "journeyId", j.journeyId, "startDate", ju.startDate, "endDate", ju.endDate, "journeyType", jj.get("journeyType"),
                    "level", j.level, "name", j.name, "journeyUserId", ju.journeyUserId, "active", ju.active, "contentProgress", cp,
                    "success", true, "journeyStats", journeyStats(done), "completed", doneWorkouts >= total));
        }
        return a;
    }

    public JsonObject journeyPrograms(Member m, int journeyId) {
        Journey j = journey(journeyId);
        if (j == null) throw new ApiError(404, "Journey not found");
        JsonArray res = new JsonArray();
        j.weeks.stream().flatMap(List::stream).distinct().forEach(id -> res.add(workoutJson(m, workout(id))));
        return obj("result", res, "total", res.size());
    }

    public JsonObject startJourney(Member m, int journeyId) {
        if (journey(journeyId) == null) throw new ApiError(404, "Journey not found");
        for (JourneyUser x : journeyUsers) if (x.userId == m.id && x.active) {
            x.active = false;
            x.endDate = new Date();
        }
        JourneyUser ju = new JourneyUser();
        ju.journeyUserId = newId();
        ju.userId = m.id;
        ju.journeyId = journeyId;
        ju.active = true;
        ju.startDate = new Date();
        journeyUsers.add(ju);
        return ok("journeyUserId", ju.journeyUserId);
    }

    JourneyUser journeyUser(Member m, int journeyUserId) {
        return journeyUsers.stream().filter(x -> x.userId == m.id && x.journeyUserId == journeyUserId).findFirst()
                .orElseThrow(() -> new ApiError(404, "Journey not found"));
    }

    public JsonObject stopJourney(Member m, int journeyUserId) {
        JourneyUser ju = journeyUser(m, journeyUserId);
        ju.active = false;
        ju.endDate = new Date();
        return ok("journeyUserId", journeyUserId);
    }

    public JsonObject switchJourney(Member m, JsonObject body) {
        JourneyUser ju = journeyUser(m, getInt(body, "journeyUserId", 0));
        int to = getInt(body, "updatedJourneyId", 0);
        if (journey(to) == null) throw new ApiError(404, "Journey not found");
        ju.journeyId = to;
        return ok();
    }

    // ---------------------------------------------------------------- sessions: save, history, stats

    JourneyUser activeJourneyUser(Member m, int journeyId) {
        return journeyUsers.stream().filter(x -> x.userId == m.id && x.active && (journeyId <= 0 || x.journeyId == journeyId)).findFirst().orElse(null);
    }

    static int sumValues(JsonObject o, String key) {
        int t = 0;
        if (o != null && o.has(key) && o.get(key).isJsonObject())
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject(key).entrySet()) t += e.getValue().getAsInt();
        return t;
    }

    Session newSession(Member m, JsonObject body) {
        Session s = new Session();
        s.sessionId = newId();
        s.userId = m.id;
        s.data = body;
        s.startDate = parseDate(getStr(body, "start_date"));
        s.endDate = parseDate(getStr(body, "end_date"));
        if (s.startDate == null) s.startDate = new Date();
        if (s.endDate == null || s.endDate.before(s.startDate)) s.endDate = s.startDate;
        s.durationSeconds = (s.endDate.getTime() - s.startDate.getTime()) / 1000;
        s.calories = sumValues(body, "userCaloriesBurned");
        return s;
    }

    /** Content of the save answer: LiftContentInfo (workout) reads startDate as a Date, ContentInfo (activity) as a String. */
    JsonObject saveRet(Member m, Session s, boolean stringDate) {
        JourneyUser ju = journeyUsers.stream().filter(x -> x.journeyUserId == s.journeyUserId && x.journeyUserId != 0).findFirst().orElse(null);
        boolean completed = false;
        JsonObject stats = journeyStats(List.of());
        if (ju != null) {
            List<Session> done = sessions.stream().filter(x -> x.journeyUserId == ju.journeyUserId).collect(Collectors.toList());
            stats = journeyStats(done);
            completed = done.stream().filter(x -> x.workoutId != 0).count() >= journey(ju.journeyId).weeks.stream().mapToInt(List::size).sum();
        }
        return ok("content", obj("workoutId", s.workoutId, "sessionId", s.sessionId, "startDate", stringDate ? iso(s.startDate) : fmt(s.startDate)),
                "completed", completed, "journeyStats", stats);
    }

    /** PUT users/{id}/workouts/{workoutId}?journeyId=: records a completed workout. */
    public JsonObject saveWorkout(Member m, int workoutId, int journeyId, JsonObject body) {
        Workout w = workout(workoutId);
        Session s = newSession(m, body);
        s.sessionType = "AUTOMATED";
        s.workoutId = workoutId;
        s.workoutName = w != null ? w.name : "Workout";
        JsonObject program = body.has("program") && body.get("program").isJsonObject() ? body.getAsJsonObject("program") : null;
        JsonArray ex = program != null && program.has("exercises") ? program.getAsJsonArray("exercises") : new JsonArray();
        s.exerciseCount = ex.size() > 0 ? ex.size() : w != null ? w.exercises.size() : 0;
        if (s.calories == 0) for (JsonElement e : ex) s.calories += getInt(e.getAsJsonObject(), "calories_burned", 0);
        JourneyUser ju = activeJourneyUser(m, journeyId);
        if (ju != null && journeyId > 0) s.journeyUserId = ju.journeyUserId;
        s.points = points(s);
        sessions.add(s);
        return saveRet(m, s, false);
    }

    /** POST users/{id}/activities?journeyId=&activityType=: records an activity (by hand or from Google Fit). */
    public JsonObject saveActivity(Member m, int journeyId, String activityType, JsonObject body) {
        Session s = newSession(m, body);
        s.sessionType = "ACTIVITY";
        s.activityType = activityType == null || activityType.isEmpty() ? fitActivity(body) : activityType;
        s.workoutName = s.activityType;
        if (s.calories == 0) s.calories = sumValues(body, "activityParameters") > 0 ? getInt(body.getAsJsonObject("activityParameters"), "calories", 0) : 0;
        JourneyUser ju = activeJourneyUser(m, journeyId);
        if (ju != null && journeyId > 0) s.journeyUserId = ju.journeyUserId;
        s.points = points(s);
        sessions.add(s);
        return saveRet(m, s, true);
    }

    static String fitActivity(JsonObject body) {
        JsonObject n = body.has("nativeActivity") && body.get("nativeActivity").isJsonObject() ? body.getAsJsonObject("nativeActivity") : null;
        if (n != null) for (String k : new String[]{"externalActivityType", "activity", "name", "type"}) if (getStr(n, k) != null) return getStr(n, k);
        return "Activity";
    }

    Session ownSession(Member m, int sessionId) {
        return sessions.stream().filter(s -> s.sessionId == sessionId && s.userId == m.id).findFirst()
                .orElseThrow(() -> new ApiError(404, "Session not found"));
    }

    public JsonObject saveReviews(Member m, int sessionId, JsonArray reviews) {
        Session s = ownSession(m, sessionId);
        for (JsonElement r : reviews) s.reviews.add(r);
        return ok();
    }

    public JsonObject deleteSession(Member m, int sessionId) {
        Session s = ownSession(m, sessionId);
        if ("REMOTE".equalsIgnoreCase(s.sessionType) || "broadcast".equalsIgnoreCase(s.sessionType))
            throw new ApiError(403, "Class sessions cannot be deleted");
        sessions.remove(s);
        return ok();
    }

    JsonObject historyJson(Session s) {
        Member u = user(s.userId);
        Map<String, Map<String, Map<String, String>>> loc = Map.of("locales", Map.of("en", Map.of("appointmentName", String.valueOf(s.workoutName))));
        return obj("sessionId", s.sessionId, "startDate", s.startDate, "endDate", s.endDate, "sessionType", s.sessionType,
                "activityDuration", s.durationSeconds, "calories", s.calories, "classType", s.activityType,
                "isGroupTraining", s.isGroupTraining, "exerciseCount", s.exerciseCount, "points", s.points,
                "workoutName", s.workoutName, "realProgramName", s.workoutName, "locales", new Gson().toJsonTree(loc),
                "trainee", u == null ? null : obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName));
    }

    List<Session> userSessions(int userId) {
        return sessions.stream().filter(s -> s.userId == userId).sorted(Comparator.comparing((Session s) -> s.startDate).reversed())
                .collect(Collectors.toList());
    }

    public JsonArray history(Member m, int page) {
        JsonArray a = new JsonArray();
        userSessions(m.id).stream().skip((long) (Math.max(1, page) - 1) * 10).limit(10).forEach(s -> a.add(historyJson(s)));
        return a;
    }

    public JsonObject historyCount(Member m, String type) {
        long n = userSessions(m.id).stream().filter(s -> "group".equals(type) ? "REMOTE".equalsIgnoreCase(s.sessionType) && s.isGroupTraining
                || "broadcast".equalsIgnoreCase(s.sessionType)
                : "pt".equals(type) ? "REMOTE".equalsIgnoreCase(s.sessionType) && !s.isGroupTraining
                : "AUTOMATED".equalsIgnoreCase(s.sessionType)).count();
        return obj("appointmentType", type, "sessionCount", String.valueOf(n), "pageSize", "10");
    }

    public JsonObject mixedStats(Member m) {
        long now = System.currentTimeMillis();
        List<Session> l = userSessions(m.id);
        JsonObject o = new JsonObject();
        for (int d : new int[]{7, 14, 30}) o.addProperty("last" + d + "Count", l.stream().filter(s -> s.startDate.getTime() >= now - d * DAY).count());
        o.addProperty("totalCount", l.size());
        return o;
    }

    public JsonObject sessionRecap(Member m, int sessionId) {
        Session s = ownSession(m, sessionId);
        Workout w = workout(s.workoutId);
        JsonArray ex = new JsonArray();
        if (w != null) {
            JsonArray list = programJson(w.id, w.name, w.exercises).getAsJsonArray("exercises");
            int start = 0;
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                int end = start + o.get("length").getAsInt();
                ex.add(obj("id", o.get("id"), "exerciseId", o.get("id"), "name", o.get("name"), "length", o.get("length"), "reps", o.get("reps"),
                        "start_time", start, "end_time", end, "skipped", false));
                start = end;
            }
        }
        return obj("programName", s.workoutName, "programId", s.workoutId, "caloriesBurned", s.calories, "exerciseCount", s.exerciseCount,
                "sessionLengthInSeconds", s.durationSeconds, "sessionLength", (s.durationSeconds / 60) + " min",
                "difficulty", w == null ? null : w.level, "sortedProgramExercise", ex);
    }

    /**
     * Session images: pictures taken in a member's sessions (none are produced on this machine;
     * they are added to sessionImages), newest first, 20 a page; served under media/session/{index}.jpg.
     */
    public JsonObject sessionImages(Member m, int page) {
        JsonArray t = new JsonArray();
        List<SessionImage> mine = new ArrayList<>();
        for (int i = sessionImages.size() - 1; i >= 0; i--)
            if (sessionImages.get(i).userId == m.id) mine.add(sessionImages.get(i));
        for (int i = (page - 1) * 20; i >= 0 && i < Math.min(mine.size(), page * 20); i++) {
            String url = baseUrl + "media/session/" + sessionImages.indexOf(mine.get(i)) + ".jpg";
            t.add(obj("sessionId", mine.get(i).sessionId, "fileURL", url, "thumbnailImageUrl", url + "?thumbnail=1"));
        }
        return obj("currentPage", page, "pageSize", 20, "sessionCount", mine.size(), "transports", t);
    }

    // ---------------------------------------------------------------- challenges

    int challengePoints(Challenge c, int userId, boolean weekly) {
        long from = weekly ? Math.max(c.startDate.getTime(), System.currentTimeMillis() - 7 * DAY) : c.startDate.getTime();
        return sessions.stream().filter(s -> s.userId == userId && s.startDate.getTime() >= from && !s.startDate.after(c.endDate))
                .mapToInt(s -> s.points).sum();
    }

    int challengeSessions(Challenge c, int userId, boolean weekly) {
        long from = weekly ? Math.max(c.startDate.getTime(), System.currentTimeMillis() - 7 * DAY) : c.startDate.getTime();
        return (int) sessions.stream().filter(s -> s.userId == userId && s.startDate.getTime() >= from && !s.startDate.after(c.endDate)).count();
    }

    List<Membership> members(int challengeId) {
        return memberships.stream().filter(x -> x.challengeId == challengeId).collect(Collectors.toList());
    }

    JsonObject challengeJson(Challenge c, Member m) {
        Membership ms = m == null ? null : membership(c.challengeId, m.id);
        Team my = ms == null ? null : team(ms.teamId);
        JsonArray tl = new JsonArray();
        for (Team t : teams) if (t.challengeId == c.challengeId) tl.add(teamJson(t));
        JsonObject social = new JsonObject();
        if (ms != null) {
            social.add("FEED", json(List.of(obj("CHALLENGE_FEED_PROVIDER_API_KEY", "local-feed-key", "CHALLENGE_FEED_PROVIDER_APP_ID", "local",
                    "FEED_TOKEN", "feed-" + m.id))));
            if (my != null)
                social.add("CHAT", json(List.of(obj("CHAT_TOKEN", "chat-" + m.id, "CHALLENGE_CHAT_PROVIDER_APP_ID", "local",
                        "CHALLENGE_CHAT_PROVIDER_API_KEY", "local-chat-key", "CHAT_USER_ID", String.valueOf(m.id),
                        "CHAT_TEAM_CHANNEL_ID", "team-" + my.teamId))));
        }
        JsonObject loc = obj("description", c.description, "name", c.name);
        JsonObject en = loc.deepCopy(), fr = loc.deepCopy();
        en.addProperty("locale", "en");
        fr.addProperty("locale", "fr");
        long now = System.currentTimeMillis();
        return obj("challengeId", c.challengeId, "name", c.name, "description", c.description, "type", c.type,
                "startDate", iso(c.startDate), "endDate", iso(c.endDate), "isActive", now >= c.startDate.getTime() && now <= c.endDate.getTime(),
                "hasGroupClasses", c.hasGroupClasses, "decayTime", c.decayTime, "hasAutomatedWorkout", c.hasAutomatedWorkout,
                "numberOfChallengers", members(c.challengeId).size(), "hasBroadcast", c.hasBroadcast, "dayOfWeek", 1,
                "teams", tl, "hasTeamChallenge", c.hasTeamChallenge, "userTeam", my == null ? null : teamJson(my),
                "myTeam", my == null ? null : teamJson(my), "teamId", my == null ? 0 : my.teamId, "invitationCode", c.invitationCode,
                "hasActivities", c.hasActivities, "adminChallengeProperties", new Gson().toJsonTree(c.adminChallengeProperties),
                "socialUsersProperties", social, "locales", obj("en", en, "fr", fr), "isPartOfChallenge", ms != null);
    }

    JsonObject teamJson(Team t) {
        long n = memberships.stream().filter(x -> x.teamId == t.teamId).count();
        return obj("teamId", t.teamId, "teamName", t.teamName, "inviteCode", t.inviteCode, "memberCount", n);
    }

    boolean ended(Challenge c) {
        return c.endDate.getTime() < System.currentTimeMillis();
    }

    public JsonArray currentChallenges(Member m, String type) {
        JsonArray a = new JsonArray();
        challenges.stream().filter(c -> c.type.equalsIgnoreCase(type) && !ended(c) && membership(c.challengeId, m.id) != null)
                .forEach(c -> a.add(challengeJson(c, m)));
        return a;
    }

    public JsonObject availableChallenges(Member m, String type) {
        JsonArray a = new JsonArray();
        // the challenges open to the member, joined or not (the app looks its joined ones up here by id)
        challenges.stream().filter(c -> c.type.equalsIgnoreCase(type) && !ended(c))
                .forEach(c -> a.add(challengeJson(c, m)));
        return obj("result", a, "total", a.size(), "challengeType", type);
    }

    public JsonObject pastChallenges(Member m, String type) {
        JsonArray a = new JsonArray();
        JsonObject boards = new JsonObject();
        for (Challenge c : challenges) {
            if (!c.type.equalsIgnoreCase(type) || !ended(c) || membership(c.challengeId, m.id) == null) continue;
            a.add(challengeJson(c, m));
            JsonObject lb = leaderboard(m, c.challengeId, false, "Individual");
            lb.remove("members");
            lb.remove("teamId");
            lb.addProperty("message", "OK");
            boards.add(String.valueOf(c.challengeId), obj("GlobalLeaders", lb));
        }
        return obj("result", a, "total", a.size(), "leaderboards", boards);
    }

    JsonObject entry(Challenge c, Member u, boolean weekly, int teamId) {
        return obj("userId", u.id, "name", u.firstName + " " + u.lastName, "email", u.email, "firstName", u.firstName, "lastName", u.lastName,
                "avatar", userJson(u).get("avatar"), "points", challengePoints(c, u.id, weekly), "challengeId", c.challengeId,
                "weeklySessionCompleted", challengeSessions(c, u.id, true), "sessionCompleted", challengeSessions(c, u.id, false), "teamId", teamId);
    }

    static JsonArray rank(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> -o.get("points").getAsInt()).thenComparing(o -> o.get("name").getAsString()));
        JsonArray a = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).addProperty("position", i + 1);
            a.add(list.get(i));
        }
        return a;
    }

    /** Leaderboard of a challenge, from the points the members recorded (Individual) or summed per team (Team). */
    public JsonObject leaderboard(Member m, int challengeId, boolean weekly, String type) {
        Challenge c = challenge(challengeId);
        List<JsonObject> list = new ArrayList<>();
        if ("Team".equalsIgnoreCase(type)) {
            for (Team t : teams) {
                if (t.challengeId != challengeId) continue;
                int pts = 0, ses = 0, wses = 0;
                for (Membership x : memberships) if (x.teamId == t.teamId) {
                    pts += challengePoints(c, x.userId, weekly);
                    ses += challengeSessions(c, x.userId, false);
                    wses += challengeSessions(c, x.userId, true);
                }
                list.add(obj("userId", 0, "name", t.teamName, "firstName", t.teamName, "lastName", "", "points", pts, "challengeId", challengeId,
                        "teamId", t.teamId, "sessionCompleted", ses, "weeklySessionCompleted", wses));
            }
        } else {
            for (Membership x : members(challengeId)) {
                Member u = user(x.userId);
                if (u != null) list.add(entry(c, u, weekly, x.teamId));
            }
        }
        JsonArray board = rank(list);
        Membership mine = membership(challengeId, m.id);
        JsonObject pos = null;
        for (JsonElement e : board) {
            JsonObject o = e.getAsJsonObject();
            boolean me = "Team".equalsIgnoreCase(type) ? mine != null && mine.teamId != 0 && o.get("teamId").getAsInt() == mine.teamId
                    : o.get("userId").getAsInt() == m.id;
            if (me) pos = o.deepCopy();
        }
        return obj("leaderBoard", board, "userPosition", pos, "total", board.size(), "pageSize", 50, "page", 1, "members", board,
                "teamId", "Team".equalsIgnoreCase(type) ? 1 : 0, "weekly", weekly ? 1 : 0);
    }

    public JsonObject teamMembers(Member m, int challengeId, int teamId, boolean weekly, int page) {
        Challenge c = challenge(challengeId);
        Team t = team(teamId);
        if (t == null || t.challengeId != challengeId) throw new ApiError(404, "Team not found");
        List<JsonObject> list = new ArrayList<>();
        for (Membership x : memberships) if (x.teamId == teamId && user(x.userId) != null) list.add(entry(c, user(x.userId), weekly, teamId));
        JsonArray board = rank(list), pageList = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * 50; i < board.size() && i < Math.max(1, page) * 50; i++) pageList.add(board.get(i));
        JsonObject pos = null;
        for (JsonElement e : board) if (e.getAsJsonObject().get("userId").getAsInt() == m.id) pos = e.getAsJsonObject().deepCopy();
        return obj("leaderBoard", pageList, "members", pageList, "userPosition", pos, "total", board.size(), "pageSize", 50, "page", page,
                "teamId", teamId, "weekly", weekly ? 1 : 0);
    }

    /** Joins by challenge id, or by an invitation code: the challenge's own code or a team's code (joins that team). */
    public JsonObject join(Member m, String challengeId, String code) {
        Challenge c;
        Team t = null;
        if (challengeId != null) {
            c = challenge(toInt(challengeId, -1));
        } else {
            String k = code == null ? "" : code.trim();
            t = teams.stream().filter(x -> x.inviteCode.equalsIgnoreCase(k)).findFirst().orElse(null);
            Team tt = t;
            c = tt != null ? challenge(tt.challengeId)
                    : challenges.stream().filter(x -> x.invitationCode != null && x.invitationCode.equalsIgnoreCase(k)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Invalid invitation code"));
        }
        if (ended(c)) throw new ApiError(409, "This challenge has ended");
        Membership ms = membership(c.challengeId, m.id);
        if (ms == null) {
            ms = new Membership();
            ms.challengeId = c.challengeId;
            ms.userId = m.id;
            memberships.add(ms);
        }
        if (t != null) ms.teamId = t.teamId;
        return challengeJson(c, m);
    }

    public JsonObject leave(Member m, int challengeId) {
        Challenge c = challenge(challengeId);
        if (!memberships.removeIf(x -> x.challengeId == challengeId && x.userId == m.id)) throw new ApiError(404, "You are not part of this challenge");
        return challengeJson(c, m);
    }

    public JsonObject createTeam(Member m, int challengeId, JsonObject body) {
        Challenge c = challenge(challengeId);
        String name = getStr(body, "teamName");
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, "The team name is empty");
        if (teams.stream().anyMatch(x -> x.challengeId == challengeId && x.teamName.equalsIgnoreCase(name.trim())))
            throw new ApiError(409, "A team with this name already exists");
        Team t = new Team();
        t.teamId = newId();
        t.challengeId = c.challengeId;
        t.teamName = name.trim();
        t.inviteCode = "T" + t.teamId;
        teams.add(t);
        return ok("teamCode", t.inviteCode, "teamId", t.teamId);
    }

    public JsonObject inviteToTeam(Member m, int challengeId, int teamId, JsonObject body) {
        Team t = team(teamId);
        if (t == null || t.challengeId != challengeId) throw new ApiError(404, "Team not found");
        JsonArray emails = body.has("emails") ? body.getAsJsonArray("emails") : new JsonArray();
        for (JsonElement e : emails) {
            Invite i = new Invite();
            i.challengeId = challengeId;
            i.teamId = teamId;
            i.userId = m.id;
            i.email = e.getAsString();
            invites.add(i);
        }
        return ok();
    }

    public JsonObject challengeActivities(Member m, int challengeId, int page, int rows) {
        Challenge c = challenge(challengeId);
        List<Session> l = userSessions(m.id).stream().filter(s -> !s.startDate.before(c.startDate) && !s.startDate.after(c.endDate))
                .collect(Collectors.toList());
        JsonArray a = new JsonArray();
        int r = Math.max(1, rows);
        l.stream().skip((long) (Math.max(1, page) - 1) * r).limit(r).forEach(s -> a.add(historyJson(s)));
        return obj("total", l.size(), "result", a);
    }
}
