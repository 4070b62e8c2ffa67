package com.renrivan.bluecollar.rongyun;

import io.rong.imkit.DefaultExtensionModule;

/**
 * 会话输入栏的扩展模块，登录后替换融云默认模块注册（沿用默认的表情与插件）
 */
public class ExtensionModule extends DefaultExtensionModule {
}
