/*
 * Generic `ArrayList` subclass that adds no members.
 */
package com.galtabex.library.qbank.bean

class BankList<T> : ArrayList<T>()
