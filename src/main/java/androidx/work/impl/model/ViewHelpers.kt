package androidx.work.impl.model

import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation

import com.google.android.exoplayer2.util.Log
import com.google.android.material.textfield.TextInputEditText
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream

import kotlin.jvm.internal.Intrinsics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializer

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Called by the class name: navigateUp from Java, trimmedText from Kotlin
object ViewHelpers {

/**
 * Performs sum-based scaling: (a + b) * c + d.
 *
 * @param a base value 1.
 * @param b base value 2.
 * @param c multiplier.
 * @param d offset.
 * @return scaled result.
 */
@JvmStatic fun A(a: Int, b: Int, c: Int, d: Int): Int = (a + b) * c + d

/**
 * Performs multiply-then-divide scaling: (a * b) / c + d.
 *
 * @param a base value.
 * @param b multiplier.
 * @param c divisor.
 * @param d offset.
 * @return scaled and divided result.
 */
fun a(a: Int, b: Int, c: Int, d: Int): Int = (a * b) / c + d

/**
 * Computes the length of a string plus a fixed offset.
 * A null string counts as "null".
 *
 * @param s string whose length is measured.
 * @param c offset value.
 * @return length + offset.
 */
fun b(s: String?, c: Int): Int = s.toString().length + c

/**
 * Computes hashCode-based scaled index.
 *
 * @param list source list.
 * @param a offset.
 * @param b scale.
 * @return scaled hash result.
 */
fun c(list: List<*>, a: Int, b: Int): Int = (list.hashCode() + a) * b

/**
 * Returns the element at the given offset from the end of the list.
 */
fun List<*>.e(offset: Int): Any? {
    // Offset 1 is the last element; size 5 with offset 2 reads index 3. Offset 0, or one above
    // size, throws IndexOutOfBoundsException.
    return this[size - offset]
}

/**
 * Create new StringBuilder with initial append.
 */
fun f(capacity: Int, first: String?): String {
    // Capacity only presizes the buffer, and a negative value throws NegativeArraySizeException. A
    // null first yields "null".
    return StringBuilder(capacity)
        .append(first)
        .toString()
}

/**
 * Concatenate multiple parts.
 */
fun g(capacity: Int, a: String?, b: String?, c: String?): String {
    return StringBuilder(capacity)
        .append(a)
        .append(b)
        .append(c)
        .toString()
}

/**
 * Get trimmed text from TextInputEditText.
 */
@JvmStatic fun trimmedText(editText: TextInputEditText): String {
    return editText.text.toString().trim()
}

/**
 * StringBuilder append for class name.
 */
fun i(clazz: Class<*>, sb: StringBuilder, suffix: String?): String {
    // Appends into the caller's builder, so the result also holds whatever sb already contained.
    sb.append(clazz.name)
    sb.append(suffix)
    return sb.toString()
}

/**
 * Append char and return final string.
 */
fun j(base: String, ch: Char): String = StringBuilder(base).append(ch).toString()

/**
 * Append two ints as string.
 */
fun k(prefix: String, first: Int, separator: String?, second: Int): String {
    // For ("x=", 1, ",", 2) this gives "x=1,2"; a null separator appears as "null".
    return StringBuilder(prefix)
        .append(first)
        .append(separator)
        .append(second)
        .toString()
}

/**
 * Append Any as string.
 */
fun l(prefix: String, value: Any?): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * Append String + Char.
 */
fun m(prefix: String, middle: String?, ch: Char): String {
    return StringBuilder(prefix)
        .append(middle)
        .append(ch)
        .toString()
}

/**
 * StringBuilder variant of: sb.append(someLong).append(char) -> String
 */
fun StringBuilder.o(value: Long, ch: Char): String {
    // Mutates the receiver and returns its whole contents, so repeated calls accumulate.
    append(value)
    append(ch)
    return toString()
}

/**
 * StringBuilder variant of: sb.append(someString).append(char)
 */
fun StringBuilder.p(value: String?, ch: Char): String {
    append(value)
    append(ch)
    return toString()
}

/**
 * StringBuilder variant: append(list).append(char)
 */
fun StringBuilder.q(list: List<*>?, ch: Char): String {
    // The list is written via its toString, e.g. "[1, 2]"; null becomes "null".
    append(list)
    append(ch)
    return toString()
}

/**
 * Put two entries into MutableMap<String, Int>.
 */
fun r(val1: Int, map: HashMap<String, Int>, key1: String, val2: Int, key2: String) {
    map.put(key1, val1)
    map.put(key2, val2)
}

/**
 * Checks the toolbar argument, then calls the target toolbar's NavController.
 */
@JvmStatic fun Toolbar?.navigateUp(name: String, target: Toolbar) {
    // Only the receiver is null-checked; navigation uses target and throws IllegalStateException
    // if no NavController is attached to it or its parents.
    Intrinsics.checkNotNullParameter(this, name)
    Navigation.findNavController(target).navigateUp()
}

/**
 * Adds an element described by the given class's serializer to the builder.
 */
@OptIn(InternalSerializationApi::class)
fun t(
    clazz: Class<*>,
    builder: ClassSerialDescriptorBuilder,
    name: String,
    annotations: List<Annotation>,
    isOptional: Boolean
) {
    // serializer() throws SerializationException when the class has no serializer.
    val desc = clazz.kotlin.serializer().descriptor
    builder.element(name, desc, annotations, isOptional)
}

/**
 * Logs an integer value prefixed with a static string.
 */
fun u(prefix: String, value: Int, tag: String) {
    Log.w(tag, "$prefix$value")
}

/**
 * Logs a String value prefixed with a static string.
 */
fun v(prefix: String, value: String?, tag: String) {
    Log.w(tag, "$prefix$value")
}

fun HashMap<String, Int?>.w(
    k1: String,
    v1: Int?,
    v2: Int,
    k2: String
) {
    // A null v1 is stored as a value, which get() cannot tell apart from a missing key.
    put(k1, v1)
    put(k2, v2)
}

fun HashSet<String>.x(
    a: String, b: String, c: String, d: String
) {
    // Duplicate strings collapse, so the set grows by zero to four entries.
    add(a)
    add(b)
    add(c)
    add(d)
}

/**
 * Checks both arguments for null and then always throws.
 */
fun y(scope: Scope?, scopeName: String, params: ParametersHolder?, paramsName: String): Nothing {
    // Scope is checked first, so when both are null the error names scopeName.
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(params, paramsName)
    Intrinsics.throwJavaNpe()
    throw NullPointerException()
}

/**
 * Adds three sizes to the varint size of the given value.
 */
fun z(value: Int, part1: Int, part2: Int, part3: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(value) + part1 + part2 + part3
}
