/*
 * Checks that each modification response DTO writes to an exact JSON string and reads back to an
 * equal object. Each test passes a built value, the expected text and a TypeReference to one
 * helper, which asserts both directions.
 */
package draberen.dtos.manual_modification_check_response;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.manual_modification_check_response.ModificationResponseDTOs.*;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class ModificationResponseDTOsTest {

    /**
     * Default settings, so the snake_case keys and dropped nulls below come from the DTO types.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * JSON is compared as text, so key order matters; read-back equality relies on the DTOs'
     * equals.
     */
    private <V> void assertRoundTrip(V value, String json, TypeReference<V> type) throws Exception {
        assertEquals(json, mapper.writeValueAsString(value));
        assertEquals(value, mapper.readValue(json, type));
    }

    @Test
    public void compareDocUsesSnakeCaseAndLeavesOutNulls() throws Exception {
        // isMatch false still appears: only null fields are left out.
        assertRoundTrip(ModificationCompareDoc.<String, Integer>builder()
                        .documentType(DocumentType.ORDER).storedInMongo("a").fromService(1).isMatch(false).build(),
                "{\"document_type\":\"ORDER\",\"stored_in_mongo\":\"a\",\"from_service\":1,\"is_match\":false}",
                new TypeReference<>() {});
        // documentType, fromService and isMatch stay null, so only stored_in_mongo is written.
        assertRoundTrip(ModificationCompareDoc.<String, Integer>builder().storedInMongo("a").build(),
                "{\"stored_in_mongo\":\"a\"}", new TypeReference<>() {});
    }

    @Test
    public void manualModificationUsesExplicitKeysAndLeavesOutNulls() throws Exception {
        // The builder's fields value is written under the key fields_not_compared.
        assertRoundTrip(ManualModificationDTO.<String, Integer>builder()
                        .storedInMongo("a").resultFromService(1).fields(List.of("id")).build(),
                "{\"stored_in_mongo\":\"a\",\"result_from_service\":1,\"fields_not_compared\":[\"id\"]}",
                new TypeReference<>() {});
        assertRoundTrip(ManualModificationDTO.<String, Integer>builder().resultFromService(1).build(),
                "{\"result_from_service\":1}", new TypeReference<>() {});
    }

    @Test
    public void modificationResponseKeepsCamelCaseAndNestsData() throws Exception {
        // Outer keys stay camelCase; the nested data keeps its snake_case keys.
        assertRoundTrip(ModificationResponse.builder().documentType(DocumentType.INVOICE)
                        .data(ManualModificationDTO.builder().storedInMongo("a").build()).build(),
                "{\"documentType\":\"INVOICE\",\"data\":{\"stored_in_mongo\":\"a\"}}",
                new TypeReference<>() {});
    }

    @Test
    public void migrationResponseHoldsAnyResult() throws Exception {
        // The TypeReference carries List<Integer>, so result reads back as a list of integers.
        assertRoundTrip(MigrationResponseDTO.<List<Integer>>builder().result(List.of(1, 2)).build(),
                "{\"result\":[1,2]}", new TypeReference<>() {});
    }
}
