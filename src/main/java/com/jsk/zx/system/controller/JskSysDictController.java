/*
 * Exposes the system dictionary under /jskSysDict, with every action inherited from
 * BaseEntityController and typed to JskSysDict and its service.
 */
package com.jsk.zx.system.controller;

import com.jsk.zx.system.entity.JskSysDict;
import com.jsk.zx.system.service.IJskSysDictService;
import com.zalnevel.core.controller.BaseEntityController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/jskSysDict")
public class JskSysDictController extends BaseEntityController<JskSysDict, IJskSysDictService>
{
}
