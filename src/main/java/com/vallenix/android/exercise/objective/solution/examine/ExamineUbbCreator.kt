package com.vallenix.android.exercise.objective.solution.examine

import unnamed.UbbRenderer3

// Uses the interface's default element rendering
class ExamineUbbCreator : UbbRenderer3
