/*
 * Parses one mkds sheet bundle JSON on the shared Moshi and checks that its single solution's
 * accessories, correct answer and materials come out as typed objects.
 */
package com.vallenix.android.gwy.mkds.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.business.question.data.accessory.OptionAccessory;
import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import org.junit.Test;
import unnamed.JsonConfig;

/** A mkds sheet bundle read on the app's shared Moshi, its questions through the typed adapters. */
public class SheetQuestionBundlesJsonTest {

    @Test
    public void sheetQuestionBundlesReadTheirQuestionsThroughTheTypedAdapters() throws Exception {
        // The solution carries an accessory of type 101 with two options, one of type 9999, a
        // correct answer of type 201, and material index 0 pointing at the bundle's one material.
        String json = "{\"sheetVO\":{\"type\":1,\"questionIds\":[11]},"
                + "\"universalExerciseSolutionVO\":{\"solutions\":[{\"id\":11,\"type\":1,"
                + "\"accessories\":[{\"type\":101,\"options\":[\"A\",\"B\"]},{\"type\":9999}],"
                + "\"correctAnswer\":{\"type\":201,\"choice\":\"1\"},\"materialIndexes\":[0]}],"
                + "\"materials\":[{\"content\":\"m\"}]}}";
        SheetQuestionBundles bundles = JsonConfig.getMoshi().adapter(SheetQuestionBundles.class).fromJson(json);
        // The solution's materials are read after dispatchMaterials(), and the last assertion
        // expects index 0 to resolve to the bundle's only material, whose content is m.
        Solution solution = bundles.getUniSolutions().dispatchMaterials().getSolutions().get(0);
        assertEquals(2, ((OptionAccessory) solution.getAccessories()[0]).getOptions().length);
        // Type 9999 must come back as UnknownTypeAccessory rather than failing the whole parse.
        assertTrue(solution.getAccessories()[1] instanceof Accessory.UnknownTypeAccessory);
        assertEquals("1", ((ChoiceAnswer) solution.getCorrectAnswer()).getChoice());
        assertEquals("m", solution.getMaterials().get(0).getContent());
    }
}
