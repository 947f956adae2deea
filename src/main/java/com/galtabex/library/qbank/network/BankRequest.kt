package com.galtabex.library.qbank.network

/**
 * 题库接口（Retrofit），由 BankSuperRetrofit 创建。
 */
interface BankRequest
