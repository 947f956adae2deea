/*
 * A serializable factory that creates the solution page for a suite and gets the
 * EnglishSolutionViewModel for a store owner and arguments; being Serializable, an instance can be
 * stored in a Bundle.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.os.Bundle;

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.io.Serializable;

import androidx.lifecycle.ViewModelStoreOwner;

public interface ISolutionPageCreator extends Serializable {

    BaseEnglishSolutionFragment getItem(String courseSet, QuestionSuite questionSuite, int suitePosition);

    EnglishSolutionViewModel getSolutionVM(ViewModelStoreOwner activity, Bundle arguments);

}
