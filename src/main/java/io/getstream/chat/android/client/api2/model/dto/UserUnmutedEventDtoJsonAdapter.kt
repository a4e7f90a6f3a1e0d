/*
 * Converts JSON objects with the keys type, created_at, user and target_user to and from
 * UserUnmutedEventDto through Moshi. Each value is handed to an adapter taken from the Moshi
 * instance at construction. fromJson accepts the keys in any order, keeps them in local nullable
 * slots and builds the DTO only after the object closes. toJson writes the four keys in a fixed
 * order. All four properties are required in both directions.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class UserUnmutedEventDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserUnmutedEventDto>() {
    /**
     * The position of each name here is the index selectName returns, so branches 0 to 3 in
     * fromJson must keep this order; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "created_at",
            "user", "target_user")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "created_at")

    /**
     * One adapter serves both user and target_user because both hold DownstreamUserDto.
     */
    private val downstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto> =
            moshi.adapter(DownstreamUserDto::class.java, emptySet(), "user")

    /**
     * Capacity 41 is the exact length: a 21-character prefix, a 19-character class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserUnmutedEventDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UserUnmutedEventDto {
        var type: String? = null
        var created_at: Date? = null
        var user: DownstreamUserDto? = null
        var target_user: DownstreamUserDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with a JSON null throws unexpectedNull here, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> created_at = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                2 -> user = downstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                3 -> target_user = downstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("target_user", "target_user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread; skipValue consumes it,
                    // including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its slot null and throws missingProperty here, so a
        // payload lacking only target_user still fails.
        return UserUnmutedEventDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                created_at = created_at ?: throw Util.missingProperty("created_at", "created_at",
                        reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                target_user = target_user ?: throw Util.missingProperty("target_user",
                        "target_user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserUnmutedEventDto?) {
        // Null is rejected instead of being written as JSON null; nullSafe() wraps the adapter to
        // permit it.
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
        writer.name("target_user")
        downstreamUserDtoAdapter.toJson(writer, value.target_user)
        writer.endObject()
    }
}
