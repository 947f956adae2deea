package com.zenletia.galtabex.lesson.lessondetail.model.bean;

import com.zenletia.galtabex.account.model.bean.Message;

/**
 * The server's answer to a free course subscription: a message, as the account calls answer.
 */
public class SubscribeMessage extends Message {
}
