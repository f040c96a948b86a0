package json

import com.google.gson.Gson

/** JSON to object through Gson. */
class JsonConverter {
    fun fromJson(json: String?, type: Class<*>): Any = Gson().fromJson(json, type)
}
