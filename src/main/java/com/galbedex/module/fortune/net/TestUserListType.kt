/*
 * Keeps List<MainSm6TestUser?> available at runtime for TypeToken's getType, despite erasure.
 */
package com.galbedex.module.fortune.net

import com.google.gson.reflect.TypeToken
import com.galbedex.module.fortune.net.entity.MainSm6TestUser

class TestUserListType :
    TypeToken<List<MainSm6TestUser?>?>()
