/*
 * Groups immutable Lombok value types that serve as JSON payloads comparing a document stored in
 * MongoDB with a service's result. Each type is built through its builder, Jackson deserializes
 * through that builder, and null fields are left out of the output.
 */
package draberen.dtos.manual_modification_check_response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import java.util.List;

public interface ModificationResponseDTOs {

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor(access = AccessLevel.PUBLIC)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class ModificationResponse {
        DocumentType documentType;
        /**
         * The wildcards let one response carry a comparison of any stored and service types.
         */
        ManualModificationDTO<?, ?> data;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor(access = AccessLevel.PUBLIC)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class MigrationResponseDTO<T> {
        T result;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor(access = AccessLevel.PUBLIC)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    class ModificationCompareDoc<T, R> {
        DocumentType documentType;
        T storedInMongo;
        R fromService;
        Boolean isMatch;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor(access = AccessLevel.PUBLIC)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class ManualModificationDTO<T, R> {
        @JsonProperty("stored_in_mongo")
        T storedInMongo;
        @JsonProperty("result_from_service")
        R resultFromService;
        @JsonProperty("fields_not_compared")
        List<String> fields;
    }
}
