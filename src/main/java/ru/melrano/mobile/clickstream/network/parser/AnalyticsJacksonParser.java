/*
 * Builds one ObjectMapper for analytics JSON. When reading, it accepts unknown fields and unknown
 * enum values. Annotation introspection is set on both the serialization and the deserialization
 * config. Automatic detection of creators, fields, getters and setters is turned off, empty beans
 * serialize without error, and null values are left out. Several steps copy the mapper's config
 * objects with a changed feature bitmask and write the copy back into the mapper's field.
 */
package ru.melrano.mobile.clickstream.network.parser;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.ConfigOverrides;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;

/**
 * Позволяет распарсить данные к json формату
 */
public class AnalyticsJacksonParser {

    /**
     * <p>Хранит в себе потоко безопасный объект для сериализации в json</p>
     */
    public final ObjectMapper mMapper;

    public AnalyticsJacksonParser() {
        mMapper = new ObjectMapper();
//        Неизвестные значения enum читаются как значение по умолчанию
        DeserializationConfig enumConfig = mMapper._deserializationConfig;
        // Feature flags are bits in an int mask, one bit for each feature.
        int enumFeatures = enumConfig._deserFeatures;
        // OR sets the enum-default bit; for example, a mask of 0b0100 with a feature bit of 0b0001
        // gives 0b0101.
        int withEnumDefault = enumFeatures | DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE._mask;
        // A new config is built only when the bit was clear; otherwise the same config object is
        // kept.
        if (withEnumDefault != enumFeatures) {
            enumConfig = new DeserializationConfig(enumConfig, enumConfig._mapperFeatures, withEnumDefault,
                    enumConfig.r, enumConfig.s, enumConfig.t, enumConfig.u);
        }
        // Jackson config objects are immutable, so the result must be written back into the mapper
        // to take effect.
        mMapper._deserializationConfig = enumConfig;

//        Корреткное парсирование полей
        JacksonAnnotationIntrospector annotationIntrospector = new JacksonAnnotationIntrospector();
//        Для сериализации
        mMapper._serializationConfig = mMapper._serializationConfig.q(annotationIntrospector);
//        Для десериализации
        mMapper._deserializationConfig = mMapper._deserializationConfig.q(annotationIntrospector);
//        Не падать на неизвестных полях
        DeserializationConfig unknownConfig = mMapper._deserializationConfig;
        int unknownFeatures = unknownConfig._deserFeatures;
        // AND with the inverted mask clears only this bit; for example, 0b0111 & ~0b0010 gives
        // 0b0101.
        int withoutFailOnUnknown = unknownFeatures & ~DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES._mask;
        if (withoutFailOnUnknown != unknownFeatures) {
            unknownConfig = new DeserializationConfig(unknownConfig, unknownConfig._mapperFeatures, withoutFailOnUnknown,
                    unknownConfig.r, unknownConfig.s, unknownConfig.t, unknownConfig.u);
        }
        // Written back after the introspector step, so the copy keeps the annotation setup made
        // just above.
        mMapper._deserializationConfig = unknownConfig;
//        Отключение авто-распознавания имен полей
        mMapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        // With auto-detection off, Jackson finds only members marked explicitly, for example with
        // JsonProperty.
        mMapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mMapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mMapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mMapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        // Turning this off stops getters of collections and maps from being used to fill values
        // during reading.
        mMapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, false);
//        Не падать на пустых бинах
        SerializationConfig serializationConfig = mMapper._serializationConfig;
        int serFeatures = serializationConfig._serFeatures;
        // Clears the fail-on-empty-beans bit, so a bean with no visible properties is written as
        // an empty JSON object instead of causing an error.
        int withoutFailOnEmpty = serFeatures & ~SerializationFeature.FAIL_ON_EMPTY_BEANS._mask;
        if (withoutFailOnEmpty != serFeatures) {
            serializationConfig = new SerializationConfig(serializationConfig, serializationConfig._mapperFeatures,
                    withoutFailOnEmpty, serializationConfig.p, serializationConfig.q, serializationConfig.r,
                    serializationConfig.s);
        }
        mMapper._serializationConfig = serializationConfig;
//        Поведение серилизации для отсутствующих значений
        JsonInclude.Include include = JsonInclude.Include.NON_NULL;
        ConfigOverrides configOverrides = mMapper._configOverrides;
        // NON_NULL is used for both the value and the content, so null properties and null
        // contained values, such as map values, are left out of the output.
        configOverrides._defaultInclusion = new JsonInclude.Value(include, include, null, null);
//        Распознование полей сущности для сериализации по умолчанию
        configOverrides._visibilityChecker = configOverrides._visibilityChecker.j(PropertyAccessor.FIELD);
        configOverrides._visibilityChecker = configOverrides._visibilityChecker.j(PropertyAccessor.GETTER);
        configOverrides._visibilityChecker = configOverrides._visibilityChecker.j(PropertyAccessor.IS_GETTER);
    }
}
