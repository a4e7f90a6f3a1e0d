/*
 * Converts JSON objects with the keys type, created_at, user and target_users to and from
 * UsersMutedEventDto through Moshi. Each value is delegated to an adapter built once from the
 * Moshi instance at construction, and target_users goes through a list adapter. fromJson gathers
 * the keys in any order into local nullable slots and constructs the DTO only after the object
 * ends. toJson emits the four keys in a fixed order. Every property is required when reading, and
 * a null value is refused when writing.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class UsersMutedEventDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UsersMutedEventDto>() {
    /**
     * selectName returns the index of a matched name in this list, which the branches 0 to 3 in
     * fromJson rely on; reordering it would assign values to the wrong slots.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "created_at",
            "user", "target_users")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "created_at")

    private val downstreamUserDtoAdapter: JsonAdapter<DownstreamUserDto> =
            moshi.adapter(DownstreamUserDto::class.java, emptySet(), "user")

    /**
     * Types.newParameterizedType builds List<DownstreamUserDto> so that Moshi knows the element
     * type despite erasure; each element is read with the element type's adapter.
     */
    private val listOfDownstreamUserDtoAdapter:
            JsonAdapter<List<DownstreamUserDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DownstreamUserDto::class.java), emptySet(), "target_users")

    /**
     * Capacity 40 matches the result exactly: 21 prefix characters, 18 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UsersMutedEventDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UsersMutedEventDto {
        var type: String? = null
        var created_at: Date? = null
        var user: DownstreamUserDto? = null
        var target_users: List<DownstreamUserDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key throws unexpectedNull immediately, and if a
            // key appears twice the later value wins.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> created_at = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                2 -> user = downstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("user", "user", reader)
                // An empty JSON array is accepted and yields an empty list; only null or absence
                // fails.
                3 -> target_users = listOfDownstreamUserDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("target_users", "target_users", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before its value, and skipValue consumes the whole
                    // value however deeply it nests.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its slot null and throws missingProperty here, after the whole
        // object has been read.
        return UsersMutedEventDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                created_at = created_at ?: throw Util.missingProperty("created_at", "created_at",
                        reader),
                user = user ?: throw Util.missingProperty("user", "user", reader),
                target_users = target_users ?: throw Util.missingProperty("target_users",
                        "target_users", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UsersMutedEventDto?) {
        // Writing requires a non-null DTO; callers needing JSON null must wrap the adapter with
        // nullSafe().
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
