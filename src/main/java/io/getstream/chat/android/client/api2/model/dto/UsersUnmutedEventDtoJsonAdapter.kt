/*
 * Converts JSON objects with the keys type, created_at, user and target_users to and from
 * UsersUnmutedEventDto through Moshi. Each value is delegated to an adapter obtained once from the
 * Moshi instance when the adapter is constructed, and target_users uses a list adapter. fromJson
 * reads the keys in any order into local nullable slots and creates the DTO only once the object
 * is closed. toJson writes the four keys in a fixed order. All four properties are mandatory on
 * read, and a null value is rejected on write.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class UsersUnmutedEventDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UsersUnmutedEventDto>() {
    /**
     * The order here defines the indices selectName returns, which must match the branches 0 to 3
     * in fromJson; unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "created_at",
            "user", "target_users")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "created_at")

    /**
     * The same user adapter also decodes each element inside target_users through the list adapter
     * below.
     */
    private val downstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto> =
            moshi.adapter(DownstreamUserDto::class.java, emptySet(), "user")

    /**
     * The parameterized List<DownstreamUserDto> type tells Moshi the element type that erasure
     * would otherwise hide.
     */
    private val listOfDownstreamUserDtoAdapter:
            JsonAdapter<List<DownstreamUserDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DownstreamUserDto::class.java), emptySet(), "target_users")

    /**
     * Capacity 42 equals the output length: a 21-character prefix, the 20-character class name and
     * one parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UsersUnmutedEventDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UsersUnmutedEventDto {
        var type: String? = null
        var created_at: Date? = null
        var user: DownstreamUserDto? = null
        var target_users: List<DownstreamUserDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A known key holding JSON null throws unexpectedNull at once, while a duplicated key
            // keeps only its last value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> created_at = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                2 -> user = downstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                // An empty array is valid and gives an empty list; only null or a missing key
                // causes failure.
                3 -> target_users = listOfDownstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("target_users", "target_users", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue reads past the unknown key's whole value, nested contents
                    // included, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in property order, so if several keys are missing, the first missing one in
        // the order type, created_at, user, target_users is reported.
        return UsersUnmutedEventDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                created_at = created_at ?: throw Util.missingProperty("created_at", "created_at",
                        reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                target_users = target_users ?: throw Util.missingProperty("target_users",
                        "target_users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsersUnmutedEventDto?) {
        // Null cannot be written directly; wrapping with nullSafe() is the way to emit JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("created_at")
        dateAdapter.toJson(writer, value.created_at)
        writer.name("user")
        downstreamUserDtoAdapter.toJson(writer, value.user)
        writer.name("target_users")
        listOfDownstreamUserDtoAdapter.toJson(writer, value.target_users)
        writer.endObject()
    }
}
