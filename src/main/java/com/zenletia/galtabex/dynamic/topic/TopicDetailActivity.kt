package com.zenletia.galtabex.dynamic.topic

import androidx.appcompat.app.AppCompatActivity

/**
 * A topic's page with its dynamics. The page itself is in no file; this is the type the dynamic
 * pages check the top activity against, with the two refreshes they ask of it after a dynamic was
 * deleted (refresh) or sent (refreshTopicDynamics).
 */
abstract class TopicDetailActivity : AppCompatActivity() {

    abstract fun refresh()

    abstract fun refreshTopicDynamics()
}
