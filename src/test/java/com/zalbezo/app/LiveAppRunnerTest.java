package com.zalbezo.app;

/** Puts the runner's default start (LiveApp, then MainActivity resumed) in the normal test suite. */
public class LiveAppRunnerTest extends LiveAppRunner {
}
