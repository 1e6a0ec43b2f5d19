-- Schema of the databases the code names (MariaDB / MySQL). Loaded on every start by
-- scripts/services.sh (`mysql -uroot < schema.sql`): every statement is idempotent.
-- Tables and columns come from the code: the Jade @SQL strings (com/almerex/*/dao, timer/*/dao),
-- the Bdo SQL and bean fields (com/almerex/bdo, bean; table = Bdo class name minus "Bdo", first
-- letter lower-cased, "Car" kept), the DaoSql/om/task layer, util2 and datagrab batch programs and
-- the lannonex om peers. Sharded ("farm") tables have _0.._9 (suffix = key % 10), LIKE a base table,
-- or LIKE _0 where nothing names the base table.
-- Columns are nullable with defaults so that the code's partial inserts pass.

CREATE DATABASE IF NOT EXISTS `almerex` DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS `almerex_user` DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS `almerex_bbs` DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS `autodata` DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS `autodata238` DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS `syspoll` DEFAULT CHARACTER SET utf8mb4;

-- ==================== almerex ====================
CREATE TABLE IF NOT EXISTS `almerex`.`brandCompetition` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `description` TEXT NULL,
  `icon2` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`carTopic` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topicId` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `topicIcon` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`chezhan` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `pagename` VARCHAR(255) NULL DEFAULT NULL,
  `blockname` VARCHAR(255) NULL DEFAULT NULL,
  `htmlcode` TEXT NULL,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `modtime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`chezhan_qa` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `answer1` VARCHAR(255) NULL DEFAULT NULL,
  `answer2` VARCHAR(255) NULL DEFAULT NULL,
  `answer3` VARCHAR(255) NULL DEFAULT NULL,
  `answer4` VARCHAR(255) NULL DEFAULT NULL,
  `answer5` VARCHAR(255) NULL DEFAULT NULL,
  `answer6` VARCHAR(255) NULL DEFAULT NULL,
  `answer7` VARCHAR(255) NULL DEFAULT NULL,
  `answer8` VARCHAR(255) NULL DEFAULT NULL,
  `answer9` VARCHAR(255) NULL DEFAULT NULL,
  `answer10` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_0` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `question_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `anny` INT NULL DEFAULT 0,
  `user_sign` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `vote_num` INT NULL DEFAULT 0,
  `comment_num` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `updateUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `isBest` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_1` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_2` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_3` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_4` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_5` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_6` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_7` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_8` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_9` LIKE `almerex`.`cw_answer_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `answer_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_0` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_1` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_2` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_3` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_4` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_5` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_6` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_7` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_8` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_comment_9` LIKE `almerex`.`cw_answer_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_draft` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `status` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `anny` INT NULL DEFAULT 0,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `flag` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `answer_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_0` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_1` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_2` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_3` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_4` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_5` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_6` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_7` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_8` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_answer_vote_9` LIKE `almerex`.`cw_answer_vote`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_apply` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `uid` INT NULL DEFAULT 0,
  `rrid` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `goodarea` VARCHAR(255) NULL DEFAULT NULL,
  `mobile` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_article` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `source` VARCHAR(255) NULL DEFAULT NULL,
  `author` VARCHAR(255) NULL DEFAULT NULL,
  `column_id` INT NULL DEFAULT 0,
  `carbrand` INT NULL DEFAULT 0,
  `carmodel` INT NULL DEFAULT 0,
  `top` INT NULL DEFAULT 0,
  `pub_time` DATETIME NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `del_flag` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_audit` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `type` INT NULL DEFAULT 0,
  `auditedId` INT NULL DEFAULT 0,
  `reason` TEXT NULL,
  `state` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `createUser` INT NULL DEFAULT 0,
  `auditedTime` DATETIME NULL DEFAULT NULL,
  `auditedUser` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_car_chip` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `content1` TEXT NULL,
  `author` VARCHAR(255) NULL DEFAULT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `mender` VARCHAR(255) NULL DEFAULT NULL,
  `mendTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_car_list` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_chip` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `page` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `content1` TEXT NULL,
  `author` VARCHAR(255) NULL DEFAULT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `mender` VARCHAR(255) NULL DEFAULT NULL,
  `mendTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_cj` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `userId` INT NULL DEFAULT 0,
  `times` INT NULL DEFAULT 0,
  `lastTime` DATETIME NULL DEFAULT NULL,
  `bingoTime` DATETIME NULL DEFAULT NULL,
  `finished` INT NULL DEFAULT 0,
  `rewardId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_code` (
  `codeId` INT NOT NULL AUTO_INCREMENT,
  `content` TEXT NULL,
  `type` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  PRIMARY KEY (`codeId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_column` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `column_name` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_compare_brand` (
  `compare_topic_id` INT NULL DEFAULT 0,
  `current_topic_id` INT NULL DEFAULT 0,
  `deleted` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `add_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_compete_topic` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `compete_topic_id_1` INT NULL DEFAULT 0,
  `compete_topic_id_2` INT NULL DEFAULT 0,
  `compete_topic_id_3` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_data_from` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `from_id` INT NULL DEFAULT 0,
  `from_type` INT NULL DEFAULT 0,
  `from_flag` INT NULL DEFAULT 0,
  `from_status` INT NULL DEFAULT 0,
  `from_old_id` INT NULL DEFAULT 0,
  `from_name` VARCHAR(255) NULL DEFAULT NULL,
  `from_date` DATETIME NULL DEFAULT NULL,
  `from_content` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feed_timer` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `feedType` INT NULL DEFAULT 0,
  `arguments` VARCHAR(255) NULL DEFAULT NULL,
  `sendTime` DATETIME NULL DEFAULT NULL,
  `finishTime` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `memo` TEXT NULL,
  `createUser` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `updateUser` VARCHAR(255) NULL DEFAULT NULL,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `spTitle` VARCHAR(255) NULL DEFAULT NULL,
  `spContent` TEXT NULL,
  `spImage` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_0` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topicId` INT NULL DEFAULT 0,
  `relaId` INT NULL DEFAULT 0,
  `replyId` INT NULL DEFAULT 0,
  `feedType` INT NULL DEFAULT 0,
  `parentId` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `userId` INT NULL DEFAULT 0,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `userHeadUrl` VARCHAR(500) NULL DEFAULT NULL,
  `targetUrl` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `imgPath` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl1` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl2` VARCHAR(500) NULL DEFAULT NULL,
  `hide` INT NULL DEFAULT 0,
  `albumId` INT NULL DEFAULT 0,
  `albumName` VARCHAR(255) NULL DEFAULT NULL,
  `imgIds` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_1` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_2` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_3` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_4` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_5` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_6` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_7` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_8` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_feedRecord_9` LIKE `almerex`.`cw_feedRecord_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_hot_brand` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `follow_count` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_hot_car` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `follow_count` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_hot_question` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `seq` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_hover` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `image_url` VARCHAR(500) NULL DEFAULT NULL,
  `link` VARCHAR(500) NULL DEFAULT NULL,
  `deleted` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_image_question` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `deleted` INT NULL DEFAULT 0,
  `qid` INT NULL DEFAULT 0,
  `image_id` INT NULL DEFAULT 0,
  `add_time` INT NULL DEFAULT 0,
  `offset_x` INT NULL DEFAULT 0,
  `offset_y` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_mail_task` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `to_addr` VARCHAR(255) NULL DEFAULT NULL,
  `from_addr` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `flag` INT NULL DEFAULT 0,
  `to_rrid` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `update_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_mail_task_log` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_id` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `message` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headurl` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `comment_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `fav_num` INT NULL DEFAULT 0,
  `like_num` INT NULL DEFAULT 0,
  `unlike_num` INT NULL DEFAULT 0,
  `share_num` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `redirecturl` VARCHAR(500) NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `provinceid` INT NULL DEFAULT 0,
  `cityid` INT NULL DEFAULT 0,
  `first_pic_url` VARCHAR(500) NULL DEFAULT NULL,
  `top_index` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  `source` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `isImport` INT NULL DEFAULT 0,
  `recommand` INT NULL DEFAULT 0,
  `main_news_id` INT NULL DEFAULT 0,
  `years_id` INT NULL DEFAULT 0,
  `carmodelid` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_0` (
  `newsid` INT NULL DEFAULT 0,
  `userid` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headurl` VARCHAR(500) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `like_num` INT NULL DEFAULT 0,
  `comment_num` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `main_comment_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_1` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_2` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_3` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_4` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_5` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_6` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_7` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_8` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_news_comment_9` LIKE `almerex`.`cw_news_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_notice_task` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_type` VARCHAR(255) NULL DEFAULT NULL,
  `user_id` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `params` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `update_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_notice_task_log` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_id` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `message` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_page_journal` (
  `topic_id` INT NULL DEFAULT 0,
  `sub_topic_id` VARCHAR(255) NULL DEFAULT NULL,
  `main_question_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `newsSource` VARCHAR(255) NULL DEFAULT NULL,
  `author` VARCHAR(255) NULL DEFAULT NULL,
  `code_type` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `release_time` DATETIME NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `isImport` INT NULL DEFAULT 0,
  `carModel` INT NULL DEFAULT 0,
  `page_journal_id` INT NOT NULL AUTO_INCREMENT,
  `province` INT NULL DEFAULT 0,
  `city` INT NULL DEFAULT 0,
  PRIMARY KEY (`page_journal_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `status` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  `updateUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `ismustfocus` INT NULL DEFAULT 0,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` VARCHAR(255) NULL DEFAULT NULL,
  `visit_num_fake` INT NULL DEFAULT 0,
  `redirUrl` VARCHAR(500) NULL DEFAULT NULL,
  `content_first_image` TEXT NULL,
  `typeId` INT NULL DEFAULT 0,
  `like_num` INT NULL DEFAULT 0,
  `hate_num` INT NULL DEFAULT 0,
  `share_num` INT NULL DEFAULT 0,
  `top_index` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_4_search` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `qid` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_cache` (
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  `redirUrl` VARCHAR(500) NULL DEFAULT NULL,
  `updateUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `ismustfocus` INT NULL DEFAULT 0,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` VARCHAR(255) NULL DEFAULT NULL,
  `visit_num_fake` INT NULL DEFAULT 0,
  `content_first_image` TEXT NULL,
  `topic_id` INT NULL DEFAULT 0,
  `sub_topic_id` VARCHAR(255) NULL DEFAULT NULL,
  `code_type` INT NULL DEFAULT 0,
  `release_time` DATETIME NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `newsSource` VARCHAR(255) NULL DEFAULT NULL,
  `author` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `carModel` INT NULL DEFAULT 0,
  `isImport` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `question_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_0` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_1` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_2` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_3` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_4` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_5` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_6` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_7` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_8` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_comment_9` LIKE `almerex`.`cw_question_comment`;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_draft` (
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `flag` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_elite_request` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `apply_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `log` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_image` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `deleted` INT NULL DEFAULT 0,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `init` INT NULL DEFAULT 0,
  `add_time` INT NULL DEFAULT 0,
  `picdesc` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_topic` (
  `topic_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_question_topic_old` (
  `questionId` INT NULL DEFAULT 0,
  `topicId` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_rrmail` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `status` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_specialist` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_specialist_apply` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `apply_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `log` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_top_question` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `question_id` INT NULL DEFAULT 0,
  `deleted` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_topic` (
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  `type` INT NULL DEFAULT 0,
  `obj_id` INT NULL DEFAULT 0,
  `first_letter` VARCHAR(255) NULL DEFAULT NULL,
  `icon` VARCHAR(500) NULL DEFAULT NULL,
  `icon2` VARCHAR(500) NULL DEFAULT NULL,
  `icon4` VARCHAR(500) NULL DEFAULT NULL,
  `parent_id` INT NULL DEFAULT 0,
  `description` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `followed_num` INT NULL DEFAULT 0,
  `qut_num` INT NULL DEFAULT 0,
  `elite_qut_num` INT NULL DEFAULT 0,
  `selected` INT NULL DEFAULT 0,
  `flag_id` INT NULL DEFAULT 0,
  `flag_id_for_type` INT NULL DEFAULT 0,
  `brand_railing_num` VARCHAR(255) NULL DEFAULT NULL,
  `brand_icon3` VARCHAR(500) NULL DEFAULT NULL,
  `brand_text` TEXT NULL,
  `brand_link` VARCHAR(500) NULL DEFAULT NULL,
  `redirect_url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_topic_bg` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `add_time` DATETIME NULL DEFAULT NULL,
  `deleted` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_topic_elite` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_topic_flag` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `flag_name` VARCHAR(255) NULL DEFAULT NULL,
  `flag_type` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_topic_mapping` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `page_id` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  `page_name` VARCHAR(255) NULL DEFAULT NULL,
  `topic_name` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_topic_order_home` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_order` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_topic_temp_zonghe` (
  `topicId` INT NULL DEFAULT 0,
  `topicName` VARCHAR(255) NULL DEFAULT NULL,
  `carModelName` VARCHAR(255) NULL DEFAULT NULL,
  `obj_id` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_user_del_task` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_type` VARCHAR(255) NULL DEFAULT NULL,
  `user_id` INT NULL DEFAULT 0,
  `params` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `update_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_user_del_task_log` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_id` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `message` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_zhuanti` (
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `mainTopicId` INT NULL DEFAULT 0,
  `subTopicId` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `contentFrom` TEXT NULL,
  `createUser` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `updateUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `beginContent` TEXT NULL,
  `endContent` TEXT NULL,
  `focusImg` VARCHAR(500) NULL DEFAULT NULL,
  `releaseTime` DATETIME NULL DEFAULT NULL,
  `issue` VARCHAR(255) NULL DEFAULT NULL,
  `newsId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`cw_zhuanti_paragraph` (
  `zhuantiId` INT NULL DEFAULT 0,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`dealerInfo` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `dealerName` VARCHAR(255) NULL DEFAULT NULL,
  `addr` VARCHAR(255) NULL DEFAULT NULL,
  `topicId` INT NULL DEFAULT 0,
  `bannerUrl` VARCHAR(500) NULL DEFAULT NULL,
  `announcement` VARCHAR(255) NULL DEFAULT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `createUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `updateUser` VARCHAR(255) NULL DEFAULT NULL,
  `mainSell1` INT NULL DEFAULT 0,
  `mainSell2` INT NULL DEFAULT 0,
  `mainSell3` INT NULL DEFAULT 0,
  `mainSell4` INT NULL DEFAULT 0,
  `tel1` VARCHAR(255) NULL DEFAULT NULL,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `city` VARCHAR(255) NULL DEFAULT NULL,
  `memo` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`dealerParameter` (
  `cid` INT NULL DEFAULT 0,
  `price` DOUBLE NULL DEFAULT 0,
  `factoryPrice` DOUBLE NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`dealerPrice` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topicId` INT NULL DEFAULT 0,
  `subTopicId` INT NULL DEFAULT 0,
  `carId` INT NULL DEFAULT 0,
  `carName` VARCHAR(255) NULL DEFAULT NULL,
  `officialPrice` DOUBLE NULL DEFAULT 0,
  `price` DOUBLE NULL DEFAULT 0,
  `areaPrice` DOUBLE NULL DEFAULT 0,
  `countryPrice` DOUBLE NULL DEFAULT 0,
  `createUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `updateUser` VARCHAR(255) NULL DEFAULT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`dynaContent` (
  `contentId` VARCHAR(255) NULL DEFAULT NULL,
  `contentName` VARCHAR(255) NULL DEFAULT NULL,
  `description` TEXT NULL,
  `content` TEXT NULL,
  `updTime` DATETIME NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  PRIMARY KEY (`contentId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`feedStatistics` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topicid` INT NULL DEFAULT 0,
  `date` DATETIME NULL DEFAULT NULL,
  `feedtype` INT NULL DEFAULT 0,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `userid` INT NULL DEFAULT 0,
  `followusercount` INT NULL DEFAULT 0,
  `isfinished` INT NULL DEFAULT 0,
  `feedid` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`hotBrandTopic` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topicId` INT NULL DEFAULT 0,
  `followCount` INT NULL DEFAULT 0,
  `topicIcon` VARCHAR(500) NULL DEFAULT NULL,
  `topicName` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`hotCarTopic` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topicId` INT NULL DEFAULT 0,
  `followCount` INT NULL DEFAULT 0,
  `topicIcon` VARCHAR(500) NULL DEFAULT NULL,
  `topicName` VARCHAR(255) NULL DEFAULT NULL,
  `description` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`hotWord` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `parentId` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `link` VARCHAR(500) NULL DEFAULT NULL,
  `classes` VARCHAR(255) NULL DEFAULT NULL,
  `brand` VARCHAR(255) NULL DEFAULT NULL,
  `factory` VARCHAR(255) NULL DEFAULT NULL,
  `carModel` VARCHAR(255) NULL DEFAULT NULL,
  `baiduIndex` INT NULL DEFAULT 0,
  `almerexIndex` INT NULL DEFAULT 0,
  `bisPush` VARCHAR(255) NULL DEFAULT NULL,
  `weight` INT NULL DEFAULT 0,
  `state` INT NULL DEFAULT 0,
  `isGet` INT NULL DEFAULT 0,
  `sortType` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `hotWord` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`info_topic_change` (
  `info_id` INT NULL DEFAULT 0,
  `oldTopic_id` INT NULL DEFAULT 0,
  `newTopic_id` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`m_indexTopic` (
  `topicId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`newInformation` (
  `main_question_id` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`news_topic` (
  `newsid` INT NULL DEFAULT 0,
  `topicid` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`quesAndImg` (
  `offset_x` INT NULL DEFAULT 0,
  `offset_y` INT NULL DEFAULT 0,
  `qid` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `imageId` INT NULL DEFAULT 0,
  `imageUrl` VARCHAR(500) NULL DEFAULT NULL,
  `imageDesc` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`question_statistic` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cwuser_permission_id` INT NULL DEFAULT 0,
  `superior_id` INT NULL DEFAULT 0,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `topics` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `release_time` DATETIME NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`questionInTopic` (
  `questionId` INT NULL DEFAULT 0,
  `questionUser_id` INT NULL DEFAULT 0,
  `questionNickname` VARCHAR(255) NULL DEFAULT NULL,
  `questionHeadUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `questionTitle` VARCHAR(255) NULL DEFAULT NULL,
  `questionContent` TEXT NULL,
  `questionAnswer_num` INT NULL DEFAULT 0,
  `questionVisit_num` INT NULL DEFAULT 0,
  `questionFollow_num` INT NULL DEFAULT 0,
  `questionElite` INT NULL DEFAULT 0,
  `questionCreate_time` DATETIME NULL DEFAULT NULL,
  `questionStatus` INT NULL DEFAULT 0,
  `questionAward` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`redirLog` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `userId` INT NULL DEFAULT 0,
  `ip` VARCHAR(255) NULL DEFAULT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `fromUrl` VARCHAR(500) NULL DEFAULT NULL,
  `toUrl` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`rewardCardList` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cardNo` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `userId` INT NULL DEFAULT 0,
  `rrId` INT NULL DEFAULT 0,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `gotTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`shareComment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `type` INT NULL DEFAULT 0,
  `relaId` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `userHeadUrl` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `voteNum` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `hide` INT NULL DEFAULT 0,
  `replyId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`spamKeywords` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `word` VARCHAR(255) NULL DEFAULT NULL,
  `antiCount` INT NULL DEFAULT 0,
  `createUser` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`threeDynaContent` (
  `contentId` INT NOT NULL AUTO_INCREMENT,
  `cw_topicId` INT NULL DEFAULT 0,
  `contentName` VARCHAR(255) NULL DEFAULT NULL,
  `type` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `updTime` DATETIME NULL DEFAULT NULL,
  `state` INT NULL DEFAULT 0,
  PRIMARY KEY (`contentId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`topicGroup` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `topicIds` VARCHAR(255) NULL DEFAULT NULL,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `updateTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`tuangouApply` (
  `id` INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `tel` VARCHAR(255) NULL DEFAULT NULL,
  `msg` VARCHAR(255) NULL DEFAULT NULL,
  `province` INT NULL DEFAULT 0,
  `city` INT NULL DEFAULT 0,
  `brand` INT NULL DEFAULT 0,
  `carModel` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`videoShare` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topicId` INT NULL DEFAULT 0,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `description` TEXT NULL,
  `cover` VARCHAR(500) NULL DEFAULT NULL,
  `vdoSrc` VARCHAR(500) NULL DEFAULT NULL,
  `vdoType` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `shareNum` INT NULL DEFAULT 0,
  `visitNum` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `carModelId` INT NULL DEFAULT 0,
  `yearId` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `logType` INT NULL DEFAULT 0,
  `topics` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `userid` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_0` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_1` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_2` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_3` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_4` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_5` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_6` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_7` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_8` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`viewLog_9` LIKE `almerex`.`viewLog`;
CREATE TABLE IF NOT EXISTS `almerex`.`voteInfo` (
  `user_id` INT NULL DEFAULT 0,
  `vote_option` INT NULL DEFAULT 0,
  `vote_content` TEXT NULL,
  `vote_id` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`yiche_brand` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `master_id` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `brand_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`yiche_master` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `master_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex`.`yiche_serial` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `brand_id` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `serial_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ==================== almerex_user ====================
CREATE TABLE IF NOT EXISTS `almerex_user`.`city_ad` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `admin_id` INT NULL DEFAULT 0,
  `img_url` VARCHAR(500) NULL DEFAULT NULL,
  `province` INT NULL DEFAULT 0,
  `target_url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`city_enroll` (
  `create_time` DATETIME NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  `verify` INT NULL DEFAULT 0,
  `user_name` VARCHAR(255) NULL DEFAULT NULL,
  `chinese_name` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `phone` VARCHAR(255) NULL DEFAULT NULL,
  `province` INT NULL DEFAULT 0,
  `city` INT NULL DEFAULT 0,
  `brand_id` INT NULL DEFAULT 0,
  `carmodel_id` INT NULL DEFAULT 0,
  `car_id` INT NULL DEFAULT 0,
  `message` VARCHAR(255) NULL DEFAULT NULL,
  `jxs_dealerActionId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`city_focus` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `admin_id` INT NULL DEFAULT 0,
  `img_url` VARCHAR(500) NULL DEFAULT NULL,
  `position` INT NULL DEFAULT 0,
  `province` INT NULL DEFAULT 0,
  `target_url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`city_friend_link` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `weight` INT NULL DEFAULT 0,
  `province` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `admin_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`city_hotCar` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `tel` VARCHAR(255) NULL DEFAULT NULL,
  `weight` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `admin_id` INT NULL DEFAULT 0,
  `img_url` VARCHAR(500) NULL DEFAULT NULL,
  `address` VARCHAR(255) NULL DEFAULT NULL,
  `province` INT NULL DEFAULT 0,
  `target_url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`city_recommend` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `short_name` VARCHAR(255) NULL DEFAULT NULL,
  `human_name` VARCHAR(255) NULL DEFAULT NULL,
  `address` VARCHAR(255) NULL DEFAULT NULL,
  `tel` VARCHAR(255) NULL DEFAULT NULL,
  `weight` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `admin_id` INT NULL DEFAULT 0,
  `img_url` VARCHAR(500) NULL DEFAULT NULL,
  `car_type` VARCHAR(255) NULL DEFAULT NULL,
  `province` INT NULL DEFAULT 0,
  `is_major_show` INT NULL DEFAULT 0,
  `is_audit` INT NULL DEFAULT 0,
  `target_url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_admin` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `province` INT NULL DEFAULT 0,
  `company_name` VARCHAR(255) NULL DEFAULT NULL,
  `base_message` VARCHAR(255) NULL DEFAULT NULL,
  `topic_id` INT NULL DEFAULT 0,
  `base_massage` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_0` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `followed_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `renren_id` INT NULL DEFAULT 0,
  `map_renren_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_followed_user` (`followed_id`,`user_id`,`type`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_1` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_2` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_3` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_4` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_5` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_6` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_7` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_8` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_9` LIKE `almerex_user`.`cw_followed_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_followed_old` (
  `table_name` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NULL DEFAULT 0,
  `followed_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `renren_id` INT NULL DEFAULT 0,
  `map_renren_id` INT NULL DEFAULT 0,
  `update_time` DATETIME NULL DEFAULT NULL,
  `isExists` INT NULL DEFAULT 0,
  PRIMARY KEY (`table_name`,`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_is_send_news` (
  `user_id` INT NULL DEFAULT 0,
  `rr_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `send_time` DATETIME NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `from_id` INT NULL DEFAULT 0,
  `to_id` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `flag` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_0` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_1` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_2` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_3` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_4` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_5` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_6` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_7` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_8` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_recieve_9` LIKE `almerex_user`.`cw_msg_recieve`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `from_id` INT NULL DEFAULT 0,
  `to_id` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `flag` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_0` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_1` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_2` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_3` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_4` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_5` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_6` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_7` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_8` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_msg_send_9` LIKE `almerex_user`.`cw_msg_send`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `action_url` VARCHAR(500) NULL DEFAULT NULL,
  `flag` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_0` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_1` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_2` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_3` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_4` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_5` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_6` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_7` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_8` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_notice_9` LIKE `almerex_user`.`cw_notice`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_right` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_role` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `description` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_role_right` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `role_id` INT NULL DEFAULT 0,
  `right_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `rrlevel` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `ticket` VARCHAR(255) NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `follownum` INT NULL DEFAULT 0,
  `focusnum` INT NULL DEFAULT 0,
  `linkednum` INT NULL DEFAULT 0,
  `identity` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `gender` INT NULL DEFAULT 0,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `area` VARCHAR(255) NULL DEFAULT NULL,
  `login_times` INT NULL DEFAULT 0,
  `last_login_time` DATETIME NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `credit` INT NULL DEFAULT 0,
  `expert_type` INT NULL DEFAULT 0,
  `expert_level` INT NULL DEFAULT 0,
  `expert_desc` TEXT NULL,
  `questionnum` INT NULL DEFAULT 0,
  `answernum` INT NULL DEFAULT 0,
  `votenum` INT NULL DEFAULT 0,
  `focusflag` INT NULL DEFAULT 0,
  `login_days` INT NULL DEFAULT 0,
  `sign` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_log` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `score` INT NULL DEFAULT 0,
  `description` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `user_name` VARCHAR(255) NULL DEFAULT NULL,
  `question_score` INT NULL DEFAULT 0,
  `reply_score` INT NULL DEFAULT 0,
  `replied_score` INT NULL DEFAULT 0,
  `goodquestion_score` INT NULL DEFAULT 0,
  `delete_score` INT NULL DEFAULT 0,
  `login_score` INT NULL DEFAULT 0,
  `login_time_score` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `invite_score` INT NULL DEFAULT 0,
  `cwUser` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_0` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_1` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_2` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_3` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_4` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_5` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_6` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_7` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_8` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_action_total_9` LIKE `almerex_user`.`cw_user_action_total`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `answer_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_0` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_1` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_2` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_3` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_4` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_5` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_6` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_7` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_8` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_answer_9` LIKE `almerex_user`.`cw_user_answer`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_block` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `block_user_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_0` (
  `user_id` INT NULL DEFAULT 0,
  `item_id` INT NULL DEFAULT 0,
  `comment_id` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headurl` VARCHAR(500) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_1` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_2` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_3` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_4` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_5` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_6` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_7` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_8` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_comment_9` LIKE `almerex_user`.`cw_user_comment_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_copy` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `rrlevel` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `ticket` VARCHAR(255) NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `sign` VARCHAR(255) NULL DEFAULT NULL,
  `follownum` INT NULL DEFAULT 0,
  `focusnum` INT NULL DEFAULT 0,
  `linkednum` INT NULL DEFAULT 0,
  `identity` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `gender` INT NULL DEFAULT 0,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `area` VARCHAR(255) NULL DEFAULT NULL,
  `login_times` INT NULL DEFAULT 0,
  `last_login_time` DATETIME NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `credit` INT NULL DEFAULT 0,
  `expert_type` INT NULL DEFAULT 0,
  `expert_level` INT NULL DEFAULT 0,
  `expert_desc` TEXT NULL,
  `questionnum` INT NULL DEFAULT 0,
  `answernum` INT NULL DEFAULT 0,
  `votenum` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_detail` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  `dealer_id` INT NULL DEFAULT 0,
  `city` VARCHAR(255) NULL DEFAULT NULL,
  `phone` VARCHAR(255) NULL DEFAULT NULL,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `chinese_name` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_expert` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `rrlevel` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `ticket` VARCHAR(255) NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `sign` VARCHAR(255) NULL DEFAULT NULL,
  `follownum` INT NULL DEFAULT 0,
  `focusnum` INT NULL DEFAULT 0,
  `linkednum` INT NULL DEFAULT 0,
  `identity` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `gender` INT NULL DEFAULT 0,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `area` VARCHAR(255) NULL DEFAULT NULL,
  `login_times` INT NULL DEFAULT 0,
  `last_login_time` DATETIME NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `credit` INT NULL DEFAULT 0,
  `expert_type` INT NULL DEFAULT 0,
  `expert_level` INT NULL DEFAULT 0,
  `expert_desc` TEXT NULL,
  `questionnum` INT NULL DEFAULT 0,
  `answernum` INT NULL DEFAULT 0,
  `votenum` INT NULL DEFAULT 0,
  `focusflag` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_ext` (
  `uid` INT NULL DEFAULT 0,
  `mail_option` INT NULL DEFAULT 0,
  `noticenum` INT NULL DEFAULT 0,
  `msgnum` INT NULL DEFAULT 0,
  `draftnum` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_0` (
  `follow_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_user_follow` (`user_id`,`type`,`follow_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_1` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_2` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_3` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_4` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_5` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_6` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_7` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_8` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_9` LIKE `almerex_user`.`cw_user_follow_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_follow_old` (
  `tbname` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `follow_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `update_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`tbname`,`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_login` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `ip` VARCHAR(255) NULL DEFAULT NULL,
  `login_time` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_permission` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cwid` INT NULL DEFAULT 0,
  `rrid` INT NULL DEFAULT 0,
  `superior_id` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `create_name` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_0` (
  `user_id` INT NULL DEFAULT 0,
  `action_type` INT NULL DEFAULT 0,
  `question_id` INT NULL DEFAULT 0,
  `answer_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `isLatest` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_1` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_2` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_3` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_4` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_5` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_6` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_7` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_8` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_action_9` LIKE `almerex_user`.`cw_user_question_action_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_question_count` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `question_count` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `identity` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_0` (
  `actionType` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `questionId` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_1` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_2` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_3` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_4` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_5` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_6` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_7` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_8` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_questionAction_9` LIKE `almerex_user`.`cw_user_questionAction_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_role` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `role_id` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_simple` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `head_url` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_top` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `rrlevel` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `ticket` VARCHAR(255) NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `sign` VARCHAR(255) NULL DEFAULT NULL,
  `follownum` INT NULL DEFAULT 0,
  `focusnum` INT NULL DEFAULT 0,
  `linkednum` INT NULL DEFAULT 0,
  `identity` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `gender` INT NULL DEFAULT 0,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `area` VARCHAR(255) NULL DEFAULT NULL,
  `login_times` INT NULL DEFAULT 0,
  `last_login_time` DATETIME NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `credit` INT NULL DEFAULT 0,
  `expert_type` INT NULL DEFAULT 0,
  `expert_level` INT NULL DEFAULT 0,
  `expert_desc` TEXT NULL,
  `questionnum` INT NULL DEFAULT 0,
  `answernum` INT NULL DEFAULT 0,
  `votenum` INT NULL DEFAULT 0,
  `focusflag` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_topic_resume` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `topic_id` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_0` (
  `user_id` INT NULL DEFAULT 0,
  `news_id` INT NULL DEFAULT 0,
  `visit_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_1` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_2` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_3` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_4` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_5` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_6` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_7` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_8` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_news_9` LIKE `almerex_user`.`cw_user_view_news_0`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `question_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_0` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_1` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_2` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_3` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_4` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_5` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_6` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_7` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_8` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`cw_user_view_question_9` LIKE `almerex_user`.`cw_user_view_question`;
CREATE TABLE IF NOT EXISTS `almerex_user`.`unfollow_log` (
  `cwid` INT NULL DEFAULT 0,
  `log_time` DATETIME NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `type` VARCHAR(255) NULL DEFAULT NULL,
  `record` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`user_lottery` (
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `phonenum` VARCHAR(255) NULL DEFAULT NULL,
  `lottery` INT NULL DEFAULT 0,
  `isdraw` INT NULL DEFAULT 0,
  `brand` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`userFollow` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `rrlevel` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `ticket` VARCHAR(255) NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `sign` VARCHAR(255) NULL DEFAULT NULL,
  `follownum` INT NULL DEFAULT 0,
  `focusnum` INT NULL DEFAULT 0,
  `linkednum` INT NULL DEFAULT 0,
  `identity` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `gender` INT NULL DEFAULT 0,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `area` VARCHAR(255) NULL DEFAULT NULL,
  `login_times` INT NULL DEFAULT 0,
  `last_login_time` DATETIME NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `credit` INT NULL DEFAULT 0,
  `expert_type` INT NULL DEFAULT 0,
  `expert_level` INT NULL DEFAULT 0,
  `expert_desc` TEXT NULL,
  `questionnum` INT NULL DEFAULT 0,
  `answernum` INT NULL DEFAULT 0,
  `votenum` INT NULL DEFAULT 0,
  `focusflag` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`userQuestionCount` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `rrid` INT NULL DEFAULT 0,
  `email` VARCHAR(255) NULL DEFAULT NULL,
  `rrlevel` INT NULL DEFAULT 0,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `ticket` VARCHAR(255) NULL DEFAULT NULL,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `sign` VARCHAR(255) NULL DEFAULT NULL,
  `follownum` INT NULL DEFAULT 0,
  `focusnum` INT NULL DEFAULT 0,
  `linkednum` INT NULL DEFAULT 0,
  `identity` INT NULL DEFAULT 0,
  `status` INT NULL DEFAULT 0,
  `gender` INT NULL DEFAULT 0,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `area` VARCHAR(255) NULL DEFAULT NULL,
  `login_times` INT NULL DEFAULT 0,
  `last_login_time` DATETIME NULL DEFAULT NULL,
  `create_time` DATETIME NULL DEFAULT NULL,
  `credit` INT NULL DEFAULT 0,
  `expert_type` INT NULL DEFAULT 0,
  `expert_level` INT NULL DEFAULT 0,
  `expert_desc` TEXT NULL,
  `questionnum` INT NULL DEFAULT 0,
  `answernum` INT NULL DEFAULT 0,
  `votenum` INT NULL DEFAULT 0,
  `focusflag` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_user`.`userTemp` (
  `userId` INT NULL DEFAULT 0,
  `gender` VARCHAR(255) NULL DEFAULT NULL,
  `byear` INT NULL DEFAULT 0,
  `bmonth` INT NULL DEFAULT 0,
  `bday` INT NULL DEFAULT 0,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `city` VARCHAR(255) NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ==================== almerex_bbs ====================
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `contentId` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `type` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `createDate` DATETIME NULL DEFAULT NULL,
  `state` INT NULL DEFAULT 0,
  `mainContentId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_0` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_1` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_2` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_3` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_4` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_5` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_6` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_7` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_8` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_comment_9` LIKE `almerex_bbs`.`cw_bbs_comment`;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_content` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `content` TEXT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `commentCount` INT NULL DEFAULT 0,
  `contentType` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `createDate` DATETIME NULL DEFAULT NULL,
  `updateDate` DATETIME NULL DEFAULT NULL,
  `lastCommentDate` DATETIME NULL DEFAULT NULL,
  `topFlag` INT NULL DEFAULT 0,
  `digestFlag` INT NULL DEFAULT 0,
  `state` INT NULL DEFAULT 0,
  `topicId` INT NULL DEFAULT 0,
  `contentCount` INT NULL DEFAULT 0,
  `parentId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `almerex_bbs`.`cw_bbs_digest` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ==================== autodata ====================
CREATE TABLE IF NOT EXISTS `autodata`.`album` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `icon` VARCHAR(500) NULL DEFAULT NULL,
  `num` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`albumInfo` (
  `topicid` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `createUser` INT NULL DEFAULT 0,
  `albumName` VARCHAR(255) NULL DEFAULT NULL,
  `albumUrl` VARCHAR(500) NULL DEFAULT NULL,
  `label` VARCHAR(255) NULL DEFAULT NULL,
  `albumDesc` TEXT NULL,
  `imgCount` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `updateUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `remarks` TEXT NULL,
  `state` INT NULL DEFAULT 0,
  `imgUrl` VARCHAR(500) NULL DEFAULT NULL,
  `isBoutique` INT NULL DEFAULT 0,
  `haveCoverimg` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  `factoryId` INT NULL DEFAULT 0,
  `carModelId` INT NULL DEFAULT 0,
  `yearsId` INT NULL DEFAULT 0,
  `isGet` INT NULL DEFAULT 0,
  `tmp_carmodelid` INT NULL DEFAULT 0,
  `trimId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`albumRela` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `brandId` INT NULL DEFAULT 0,
  `factoryId` INT NULL DEFAULT 0,
  `modeId` INT NULL DEFAULT 0,
  `carId` INT NULL DEFAULT 0,
  `colorId` INT NULL DEFAULT 0,
  `otherRelation` INT NULL DEFAULT 0,
  `albumInfoId` INT NULL DEFAULT 0,
  `remarks` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`baseParameter` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `price` DOUBLE NULL DEFAULT 0,
  `type` VARCHAR(255) NULL DEFAULT NULL,
  `engine` VARCHAR(255) NULL DEFAULT NULL,
  `gearbox` VARCHAR(255) NULL DEFAULT NULL,
  `length` INT NULL DEFAULT 0,
  `width` INT NULL DEFAULT 0,
  `height` INT NULL DEFAULT 0,
  `struct` VARCHAR(255) NULL DEFAULT NULL,
  `year` INT NULL DEFAULT 0,
  `maxspeed` INT NULL DEFAULT 0,
  `accelerate` DOUBLE NULL DEFAULT 0,
  `trig` DOUBLE NULL DEFAULT 0,
  `foilwear` DOUBLE NULL DEFAULT 0,
  `raccelerate` DOUBLE NULL DEFAULT 0,
  `rtrig` DOUBLE NULL DEFAULT 0,
  `oilwear` DOUBLE NULL DEFAULT 0,
  `oilcomplex` DOUBLE NULL DEFAULT 0,
  `quality` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`body` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `width` INT NULL DEFAULT 0,
  `height` INT NULL DEFAULT 0,
  `wheelbase` INT NULL DEFAULT 0,
  `befroewheelbase` INT NULL DEFAULT 0,
  `afterwheelbase` INT NULL DEFAULT 0,
  `minclearance` INT NULL DEFAULT 0,
  `weight` INT NULL DEFAULT 0,
  `structure` VARCHAR(255) NULL DEFAULT NULL,
  `cardoornum` INT NULL DEFAULT 0,
  `carseatnum` INT NULL DEFAULT 0,
  `fueltankage` DOUBLE NULL DEFAULT 0,
  `baggage` DOUBLE NULL DEFAULT 0,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  `length` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`brand` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `hide` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `letter` VARCHAR(255) NULL DEFAULT NULL,
  `imgurl` VARCHAR(500) NULL DEFAULT NULL,
  `area` INT NULL DEFAULT 0,
  `description` TEXT NULL,
  `bigimg` VARCHAR(500) NULL DEFAULT NULL,
  `officialsite` VARCHAR(255) NULL DEFAULT NULL,
  `config_number` INT NULL DEFAULT 0,
  `kinds_big` VARCHAR(255) NULL DEFAULT NULL,
  `kinds_small` VARCHAR(255) NULL DEFAULT NULL,
  `position_big` VARCHAR(255) NULL DEFAULT NULL,
  `position_small` VARCHAR(255) NULL DEFAULT NULL,
  `config_order` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`brand_factory` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `factoryId` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`Car` (
  `modelid` INT NULL DEFAULT 0,
  `createtime` DATETIME NULL DEFAULT NULL,
  `isstop` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `isOffProduction` INT NULL DEFAULT 0,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `hide` INT NULL DEFAULT 0,
  `qid` INT NULL DEFAULT 0,
  `factoryid` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  `price` DOUBLE NULL DEFAULT 0,
  `yearsid` INT NULL DEFAULT 0,
  `level` INT NULL DEFAULT 0,
  `tran` INT NULL DEFAULT 0,
  `country` INT NULL DEFAULT 0,
  `displace` DOUBLE NULL DEFAULT 0,
  `body` INT NULL DEFAULT 0,
  `secIndex` INT NULL DEFAULT 0,
  `ligIndex` INT NULL DEFAULT 0,
  `conIndex` INT NULL DEFAULT 0,
  `gps` INT NULL DEFAULT 0,
  `szmbscreen` INT NULL DEFAULT 0,
  `outIndex` INT NULL DEFAULT 0,
  `cruisecontrol` INT NULL DEFAULT 0,
  `allviewsunfoof` INT NULL DEFAULT 0,
  `seaIndex` INT NULL DEFAULT 0,
  `openTime` DATETIME NULL DEFAULT NULL,
  `gear` VARCHAR(255) NULL DEFAULT NULL,
  `pricestr` INT NULL DEFAULT 0,
  `dispstr` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carDistributor` (
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `province` VARCHAR(255) NULL DEFAULT NULL,
  `city` VARCHAR(255) NULL DEFAULT NULL,
  `type` VARCHAR(255) NULL DEFAULT NULL,
  `level` VARCHAR(255) NULL DEFAULT NULL,
  `address` VARCHAR(255) NULL DEFAULT NULL,
  `phonenumber` VARCHAR(255) NULL DEFAULT NULL,
  `brand` VARCHAR(255) NULL DEFAULT NULL,
  `leader` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  `brandid` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carModel` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `brandId` INT NULL DEFAULT 0,
  `factoryId` INT NULL DEFAULT 0,
  `isImportant` INT NULL DEFAULT 0,
  `oname` VARCHAR(255) NULL DEFAULT NULL,
  `type` VARCHAR(255) NULL DEFAULT NULL,
  `priceMin` DOUBLE NULL DEFAULT 0,
  `priceMax` DOUBLE NULL DEFAULT 0,
  `imgurl1` VARCHAR(500) NULL DEFAULT NULL,
  `imgurl2` VARCHAR(500) NULL DEFAULT NULL,
  `advantage` TEXT NULL,
  `disadvantage` TEXT NULL,
  `url4test` VARCHAR(500) NULL DEFAULT NULL,
  `url4k` VARCHAR(500) NULL DEFAULT NULL,
  `url4special` VARCHAR(500) NULL DEFAULT NULL,
  `engine` VARCHAR(255) NULL DEFAULT NULL,
  `gear` VARCHAR(255) NULL DEFAULT NULL,
  `struct` VARCHAR(255) NULL DEFAULT NULL,
  `body` TEXT NULL,
  `isOffProduction` INT NULL DEFAULT 0,
  `description` TEXT NULL,
  `cartype` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carModelChip` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `dzh` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carModelClick` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `num` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carModelComment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `comment` TEXT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `userId` INT NULL DEFAULT 0,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `userHead` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carModelImpression` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `impression` VARCHAR(255) NULL DEFAULT NULL,
  `times` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carModelScore` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `type` INT NULL DEFAULT 0,
  `score` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `userId` INT NULL DEFAULT 0,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carPrice` (
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `cid` INT NULL DEFAULT 0,
  `price` DOUBLE NULL DEFAULT 0,
  `factoryPrice` DOUBLE NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carSubModel` (
  `subModelId` INT NULL DEFAULT 0,
  `carModelId` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  `factoryId` VARCHAR(255) NULL DEFAULT NULL,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `type` DOUBLE NULL DEFAULT 0,
  `priceMin` DOUBLE NULL DEFAULT 0,
  `priceMax` DOUBLE NULL DEFAULT 0,
  `isImportant` VARCHAR(255) NULL DEFAULT NULL,
  `imgurl1` VARCHAR(500) NULL DEFAULT NULL,
  `imgurl2` VARCHAR(500) NULL DEFAULT NULL,
  `advantage` TEXT NULL,
  `disadvantage` TEXT NULL,
  `url4test` VARCHAR(500) NULL DEFAULT NULL,
  `url4k` VARCHAR(500) NULL DEFAULT NULL,
  `url4special` VARCHAR(500) NULL DEFAULT NULL,
  `engine` VARCHAR(255) NULL DEFAULT NULL,
  `gear` VARCHAR(255) NULL DEFAULT NULL,
  `struct` VARCHAR(255) NULL DEFAULT NULL,
  `body` TEXT NULL,
  `isOffProduction` INT NULL DEFAULT 0,
  `description` TEXT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carTruesConfig` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `kinds_big` VARCHAR(255) NULL DEFAULT NULL,
  `kinds_small` VARCHAR(255) NULL DEFAULT NULL,
  `position_big` VARCHAR(255) NULL DEFAULT NULL,
  `position_small` VARCHAR(255) NULL DEFAULT NULL,
  `config_unit` VARCHAR(255) NULL DEFAULT NULL,
  `config_order` INT NULL DEFAULT 0,
  `config_number` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carTruesData` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `factory_id` INT NULL DEFAULT 0,
  `brand_id` INT NULL DEFAULT 0,
  `car_model_id` INT NULL DEFAULT 0,
  `car_id` INT NULL DEFAULT 0,
  `check_time` DATETIME NULL DEFAULT NULL,
  `check_man` VARCHAR(255) NULL DEFAULT NULL,
  `check_result` VARCHAR(255) NULL DEFAULT NULL,
  `config_unit` VARCHAR(255) NULL DEFAULT NULL,
  `config_id` INT NULL DEFAULT 0,
  `config_number` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `create_user_id` INT NULL DEFAULT 0,
  `is_delete` INT NULL DEFAULT 0,
  `config_kinds_big` VARCHAR(255) NULL DEFAULT NULL,
  `config_kinds_small` VARCHAR(255) NULL DEFAULT NULL,
  `config_position_big` VARCHAR(255) NULL DEFAULT NULL,
  `config_position_small` VARCHAR(255) NULL DEFAULT NULL,
  `show_order` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`carTruesShow` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `topic_id` INT NULL DEFAULT 0,
  `factory_id` INT NULL DEFAULT 0,
  `brand_id` INT NULL DEFAULT 0,
  `car_model_id` INT NULL DEFAULT 0,
  `car_id` INT NULL DEFAULT 0,
  `check_time` DATETIME NULL DEFAULT NULL,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `check_result` VARCHAR(255) NULL DEFAULT NULL,
  `check_result_show` VARCHAR(255) NULL DEFAULT NULL,
  `show_html` TEXT NULL,
  `config_number` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `create_user_id` INT NULL DEFAULT 0,
  `is_show` INT NULL DEFAULT 0,
  `is_delete` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`chassis` (
  `cid` INT NULL DEFAULT 0,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `typeofdrive` VARCHAR(255) NULL DEFAULT NULL,
  `typeofbhang` VARCHAR(255) NULL DEFAULT NULL,
  `typeofahang` VARCHAR(255) NULL DEFAULT NULL,
  `typeofhelp` VARCHAR(255) NULL DEFAULT NULL,
  `typeofunder` VARCHAR(255) NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`chip` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `page` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`competeCarModel` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `model1Id` INT NULL DEFAULT 0,
  `model2Id` INT NULL DEFAULT 0,
  `listOrder` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`control` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `esp` VARCHAR(255) NULL DEFAULT NULL,
  `eba` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `abs` VARCHAR(255) NULL DEFAULT NULL,
  `ebd` VARCHAR(255) NULL DEFAULT NULL,
  `asr` VARCHAR(255) NULL DEFAULT NULL,
  `autostop` VARCHAR(255) NULL DEFAULT NULL,
  `slowdown` VARCHAR(255) NULL DEFAULT NULL,
  `hang` VARCHAR(255) NULL DEFAULT NULL,
  `airhang` VARCHAR(255) NULL DEFAULT NULL,
  `tpms` VARCHAR(255) NULL DEFAULT NULL,
  `tpms0` VARCHAR(255) NULL DEFAULT NULL,
  `activesteering` VARCHAR(255) NULL DEFAULT NULL,
  `frontaxle` VARCHAR(255) NULL DEFAULT NULL,
  `central` VARCHAR(255) NULL DEFAULT NULL,
  `rearaxle` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`cw_news_get` (
  `Oldurl` VARCHAR(500) NULL DEFAULT NULL,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `newsid` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `user_headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `short_title` INT NULL DEFAULT 0,
  `abstract0` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  `redirUrl` INT NULL DEFAULT 0,
  `updateUser` INT NULL DEFAULT 0,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` INT NULL DEFAULT 0,
  `derivation_type` INT NULL DEFAULT 0,
  `news_nature` INT NULL DEFAULT 0,
  `bid` INT NULL DEFAULT 0,
  `serid` INT NULL DEFAULT 0,
  `pbid` INT NULL DEFAULT 0,
  `pserid` INT NULL DEFAULT 0,
  `spserid` INT NULL DEFAULT 0,
  `car_yearid` INT NULL DEFAULT 0,
  `Source` INT NULL DEFAULT 0,
  `yc_user` VARCHAR(255) NULL DEFAULT NULL,
  `output_status` INT NULL DEFAULT 0,
  `online_url` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`newsid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`cw_news_get_cs` (
  `main_id` INT NULL DEFAULT 0,
  `newsid` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `short_title` INT NULL DEFAULT 0,
  `abstract0` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `redirUrl` INT NULL DEFAULT 0,
  `updateUser` INT NULL DEFAULT 0,
  `updateTime` INT NULL DEFAULT 0,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` INT NULL DEFAULT 0,
  `derivation_type` INT NULL DEFAULT 0,
  `news_nature` INT NULL DEFAULT 0,
  `bid` INT NULL DEFAULT 0,
  `serid` INT NULL DEFAULT 0,
  `pbid` INT NULL DEFAULT 0,
  `pserid` INT NULL DEFAULT 0,
  `spserid` INT NULL DEFAULT 0,
  `car_yearid` INT NULL DEFAULT 0,
  `Source` VARCHAR(255) NULL DEFAULT NULL,
  `Oldurl` VARCHAR(500) NULL DEFAULT NULL,
  `yc_user` VARCHAR(255) NULL DEFAULT NULL,
  `output_status` INT NULL DEFAULT 0,
  `online_url` INT NULL DEFAULT 0,
  `year_name` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`newsid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`cw_news_get_cs_final` (
  `newsid` INT NOT NULL AUTO_INCREMENT,
  `questionId` INT NULL DEFAULT NULL,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `user_headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `short_title` VARCHAR(255) NULL DEFAULT NULL,
  `abstract0` TEXT NULL,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  `redirUrl` VARCHAR(500) NULL DEFAULT NULL,
  `updateUser` VARCHAR(255) NULL DEFAULT NULL,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` VARCHAR(255) NULL DEFAULT NULL,
  `derivation_type` INT NULL DEFAULT 0,
  `news_nature` VARCHAR(255) NULL DEFAULT NULL,
  `bid` INT NULL DEFAULT 0,
  `serid` INT NULL DEFAULT 0,
  `pbid` INT NULL DEFAULT 0,
  `pserid` VARCHAR(255) NULL DEFAULT NULL,
  `spserid` VARCHAR(255) NULL DEFAULT NULL,
  `car_yearid` VARCHAR(255) NULL DEFAULT NULL,
  `Source` VARCHAR(255) NULL DEFAULT NULL,
  `Oldurl` VARCHAR(500) NULL DEFAULT NULL,
  `yc_user` VARCHAR(255) NULL DEFAULT NULL,
  `output_status` INT NULL DEFAULT 0,
  `online_url` VARCHAR(500) NULL DEFAULT NULL,
  `cs` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`newsid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`cw_news_get_final` (
  `newsid` INT NOT NULL AUTO_INCREMENT,
  `questionId` INT NULL DEFAULT NULL,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `user_headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `short_title` VARCHAR(255) NULL DEFAULT NULL,
  `abstract0` TEXT NULL,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  `redirUrl` VARCHAR(500) NULL DEFAULT NULL,
  `updateUser` VARCHAR(255) NULL DEFAULT NULL,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` VARCHAR(255) NULL DEFAULT NULL,
  `derivation_type` INT NULL DEFAULT 0,
  `news_nature` VARCHAR(255) NULL DEFAULT NULL,
  `bid` INT NULL DEFAULT 0,
  `serid` INT NULL DEFAULT 0,
  `pbid` INT NULL DEFAULT 0,
  `pserid` VARCHAR(255) NULL DEFAULT NULL,
  `spserid` VARCHAR(255) NULL DEFAULT NULL,
  `car_yearid` VARCHAR(255) NULL DEFAULT NULL,
  `Source` VARCHAR(255) NULL DEFAULT NULL,
  `Oldurl` VARCHAR(500) NULL DEFAULT NULL,
  `yc_user` VARCHAR(255) NULL DEFAULT NULL,
  `output_status` INT NULL DEFAULT 0,
  `online_url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`newsid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`cw_pic_get` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `type` INT NULL DEFAULT 0,
  `carmodelid` INT NULL DEFAULT 0,
  `trimid` INT NULL DEFAULT 0,
  `imgurl` VARCHAR(500) NULL DEFAULT NULL,
  `carlink` VARCHAR(500) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `cw_imgUrl` VARCHAR(500) NULL DEFAULT NULL,
  `cw_imgUrl_l` VARCHAR(500) NULL DEFAULT NULL,
  `cw_imgUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `cw_url_100` VARCHAR(500) NULL DEFAULT NULL,
  `info` TEXT NULL,
  `merge_status` INT NULL DEFAULT 0,
  `cw_carmodelid` INT NULL DEFAULT 0,
  `cw_trimid` INT NULL DEFAULT 0,
  `carmodel` VARCHAR(255) NULL DEFAULT NULL,
  `trim` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`engine` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `cylindervolume` DOUBLE NULL DEFAULT 0,
  `deliverycapacity` DOUBLE NULL DEFAULT 0,
  `workmethod` VARCHAR(255) NULL DEFAULT NULL,
  `cylinder` VARCHAR(255) NULL DEFAULT NULL,
  `cylindernum` INT NULL DEFAULT 0,
  `valvenum` INT NULL DEFAULT 0,
  `compressionratio` DOUBLE NULL DEFAULT 0,
  `valvestructure` VARCHAR(255) NULL DEFAULT NULL,
  `cylinderdiameter` DOUBLE NULL DEFAULT 0,
  `stroke` DOUBLE NULL DEFAULT 0,
  `maxhp` INT NULL DEFAULT 0,
  `maxpower` INT NULL DEFAULT 0,
  `maxpowerspeed` INT NULL DEFAULT 0,
  `maxtorque` INT NULL DEFAULT 0,
  `maxtorquespeed` INT NULL DEFAULT 0,
  `specialtech` VARCHAR(255) NULL DEFAULT NULL,
  `oil` VARCHAR(255) NULL DEFAULT NULL,
  `oilno` VARCHAR(255) NULL DEFAULT NULL,
  `spoilmethod` VARCHAR(255) NULL DEFAULT NULL,
  `cylinderhmate` VARCHAR(255) NULL DEFAULT NULL,
  `cylinderbmate` VARCHAR(255) NULL DEFAULT NULL,
  `wrbz` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`factory` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `imgurl` VARCHAR(500) NULL DEFAULT NULL,
  `description` TEXT NULL,
  `brandId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`gear` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `stopblock` INT NULL DEFAULT 0,
  `gearstyle` VARCHAR(255) NULL DEFAULT NULL,
  `description` TEXT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`glass` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `fpowwin` VARCHAR(255) NULL DEFAULT NULL,
  `bpowwin` VARCHAR(255) NULL DEFAULT NULL,
  `dtong` VARCHAR(255) NULL DEFAULT NULL,
  `heatglass` VARCHAR(255) NULL DEFAULT NULL,
  `memory` TEXT NULL,
  `biper` VARCHAR(255) NULL DEFAULT NULL,
  `autorearview` VARCHAR(255) NULL DEFAULT NULL,
  `rearviewheat` VARCHAR(255) NULL DEFAULT NULL,
  `rearview` VARCHAR(255) NULL DEFAULT NULL,
  `rearviewhold` VARCHAR(255) NULL DEFAULT NULL,
  `abatvent` VARCHAR(255) NULL DEFAULT NULL,
  `bsideabatvent` VARCHAR(255) NULL DEFAULT NULL,
  `vanitymirror` VARCHAR(255) NULL DEFAULT NULL,
  `wiper` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`hotCarModel` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `modelName` VARCHAR(255) NULL DEFAULT NULL,
  `listOrder` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`imgComment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `type` INT NULL DEFAULT 0,
  `relaId` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `userHeadUrl` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `voteNum` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `hide` INT NULL DEFAULT 0,
  `replyId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`imgInfo` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `albumId` INT NULL DEFAULT 0,
  `ImgTypeId` INT NULL DEFAULT 0,
  `imgUrl1` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl2` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl3` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl4` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl5` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl6` VARCHAR(500) NULL DEFAULT NULL,
  `imgUrl7` VARCHAR(500) NULL DEFAULT NULL,
  `state` INT NULL DEFAULT 0,
  `imgDesc` TEXT NULL,
  `createUser` INT NULL DEFAULT 0,
  `createTime` DATETIME NULL DEFAULT NULL,
  `updateUser` INT NULL DEFAULT 0,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `label` VARCHAR(255) NULL DEFAULT NULL,
  `remarks` TEXT NULL,
  `isCoverImg` INT NULL DEFAULT 0,
  `mark` INT NULL DEFAULT 0,
  `isGet` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`imgLog` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `logType` INT NULL DEFAULT 0,
  `albumId` INT NULL DEFAULT 0,
  `imgId` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `dateTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`imgType` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `typeLevel` INT NULL DEFAULT 0,
  `parentId` INT NULL DEFAULT 0,
  `typeName` VARCHAR(255) NULL DEFAULT NULL,
  `remarks` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`innerset` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `backview` VARCHAR(255) NULL DEFAULT NULL,
  `cruisecontrol` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `leatherwheel` VARCHAR(255) NULL DEFAULT NULL,
  `regulateud` VARCHAR(255) NULL DEFAULT NULL,
  `regulateba` VARCHAR(255) NULL DEFAULT NULL,
  `allviewsunfoof` VARCHAR(255) NULL DEFAULT NULL,
  `changeover` VARCHAR(255) NULL DEFAULT NULL,
  `stophelp` VARCHAR(255) NULL DEFAULT NULL,
  `computerview` VARCHAR(255) NULL DEFAULT NULL,
  `leftrelex` VARCHAR(255) NULL DEFAULT NULL,
  `hud` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_actionModelTemp` (
  `carModelId` INT NULL DEFAULT 0,
  `jxs_dealerActionId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_comIntroImg` (
  `jxs_companyIntroId` INT NULL DEFAULT 0,
  `images` VARCHAR(500) NULL DEFAULT NULL,
  `imagesDesc` TEXT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_companyIntro` (
  `jxs_dealerId` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `salePhone` VARCHAR(255) NULL DEFAULT NULL,
  `address` VARCHAR(255) NULL DEFAULT NULL,
  `map` VARCHAR(255) NULL DEFAULT NULL,
  `introduction` TEXT NULL,
  `EIPhone` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_concult` (
  `createTime` DATETIME NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  `answer` VARCHAR(255) NULL DEFAULT NULL,
  `answerTime` DATETIME NULL DEFAULT NULL,
  `isCommend` INT NULL DEFAULT 0,
  `jxs_dealerId` INT NULL DEFAULT 0,
  `question` VARCHAR(255) NULL DEFAULT NULL,
  `user_name` VARCHAR(255) NULL DEFAULT NULL,
  `jxs_dealerActionId` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_dealer` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `province` INT NULL DEFAULT 0,
  `city` INT NULL DEFAULT 0,
  `weight` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `address` VARCHAR(255) NULL DEFAULT NULL,
  `phoneNumber` VARCHAR(255) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `isCommend` INT NULL DEFAULT 0,
  `startTime` DATETIME NULL DEFAULT NULL,
  `stopTime` DATETIME NULL DEFAULT NULL,
  `username` VARCHAR(255) NULL DEFAULT NULL,
  `password` VARCHAR(255) NULL DEFAULT NULL,
  `isClose` INT NULL DEFAULT 0,
  `introduction` TEXT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_dealerAction` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `jxs_dealerId` INT NULL DEFAULT 0,
  `refreshTime` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `startTime` DATETIME NULL DEFAULT NULL,
  `stopTime` DATETIME NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `adImage` VARCHAR(500) NULL DEFAULT NULL,
  `isCommend` INT NULL DEFAULT 0,
  `isCommendIndexImg` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_dealerFacTemp` (
  `factoryId` INT NULL DEFAULT 0,
  `jxs_dealerId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`jxs_saleConsultant` (
  `jxs_dealerId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `image` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`lightset` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `turnsignals` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `hid` VARCHAR(255) NULL DEFAULT NULL,
  `led` VARCHAR(255) NULL DEFAULT NULL,
  `drl` VARCHAR(255) NULL DEFAULT NULL,
  `autoheadlight` VARCHAR(255) NULL DEFAULT NULL,
  `frontfoglight` VARCHAR(255) NULL DEFAULT NULL,
  `backfoglight` VARCHAR(255) NULL DEFAULT NULL,
  `lightheight` VARCHAR(255) NULL DEFAULT NULL,
  `lightclean` VARCHAR(255) NULL DEFAULT NULL,
  `interior` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`map` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`mediaset` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `gps` VARCHAR(255) NULL DEFAULT NULL,
  `pos` VARCHAR(255) NULL DEFAULT NULL,
  `szmbscreen` VARCHAR(255) NULL DEFAULT NULL,
  `mmis` VARCHAR(255) NULL DEFAULT NULL,
  `innerhdisk` VARCHAR(255) NULL DEFAULT NULL,
  `blueteeth` VARCHAR(255) NULL DEFAULT NULL,
  `cartv` VARCHAR(255) NULL DEFAULT NULL,
  `carphone` VARCHAR(255) NULL DEFAULT NULL,
  `backled` VARCHAR(255) NULL DEFAULT NULL,
  `usb` VARCHAR(255) NULL DEFAULT NULL,
  `cdmp3` VARCHAR(255) NULL DEFAULT NULL,
  `singlecd` VARCHAR(255) NULL DEFAULT NULL,
  `virtualdiskcd` VARCHAR(255) NULL DEFAULT NULL,
  `mulitcd` VARCHAR(255) NULL DEFAULT NULL,
  `singledvd` VARCHAR(255) NULL DEFAULT NULL,
  `mulitdvd` VARCHAR(255) NULL DEFAULT NULL,
  `loudspeaker2` VARCHAR(255) NULL DEFAULT NULL,
  `loudspeaker4` VARCHAR(255) NULL DEFAULT NULL,
  `loudspeaker6` VARCHAR(255) NULL DEFAULT NULL,
  `loudspeaker8` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`newsCsData` (
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  `type` INT NULL DEFAULT 0,
  `yearsName` VARCHAR(255) NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `zz` VARCHAR(255) NULL DEFAULT NULL,
  `ly` VARCHAR(255) NULL DEFAULT NULL,
  `cs` VARCHAR(255) NULL DEFAULT NULL,
  `main_id` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `carModelId` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`newsCsData_final` (
  `main_id` INT NULL DEFAULT 0,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `page_index` INT NULL DEFAULT 0,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsTime` VARCHAR(255) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `yearsName` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `zz` VARCHAR(255) NULL DEFAULT NULL,
  `ly` VARCHAR(255) NULL DEFAULT NULL,
  `cs` VARCHAR(255) NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `carModelId` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`newsData` (
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` VARCHAR(255) NULL DEFAULT NULL,
  `newsType` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`newsData_2013` (
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` VARCHAR(255) NULL DEFAULT NULL,
  `newsType` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`newsData_1` (
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` VARCHAR(255) NULL DEFAULT NULL,
  `newsType` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`newsData_final` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `main_id` INT NULL DEFAULT 0,
  `newsType` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` VARCHAR(255) NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`newsData_time` (
  `newstime` VARCHAR(255) NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`outset` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `allviewsunfoof` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `powersunroof` VARCHAR(255) NULL DEFAULT NULL,
  `rearviewmirror` VARCHAR(255) NULL DEFAULT NULL,
  `chafingstrip` VARCHAR(255) NULL DEFAULT NULL,
  `sportpackage` VARCHAR(255) NULL DEFAULT NULL,
  `hub` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`pic` (
  `albumId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `modelId` INT NULL DEFAULT 0,
  `carId` INT NULL DEFAULT 0,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `url` VARCHAR(500) NULL DEFAULT NULL,
  `url_s` VARCHAR(500) NULL DEFAULT NULL,
  `url_m` VARCHAR(500) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`picGetLog` (
  `carId` INT NULL DEFAULT 0,
  `log` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `ts` VARCHAR(255) NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`recommendCarModel` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `model1Id` INT NULL DEFAULT 0,
  `model2Id` INT NULL DEFAULT 0,
  `listOrder` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`refrigerator` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `tempcontrol` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `handair` VARCHAR(255) NULL DEFAULT NULL,
  `autoair` VARCHAR(255) NULL DEFAULT NULL,
  `airoutlet` VARCHAR(255) NULL DEFAULT NULL,
  `autorearview` VARCHAR(255) NULL DEFAULT NULL,
  `airclean` VARCHAR(255) NULL DEFAULT NULL,
  `refrigerator` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`seatset` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `seatmemory` TEXT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `leatherseat` VARCHAR(255) NULL DEFAULT NULL,
  `sportseat` VARCHAR(255) NULL DEFAULT NULL,
  `seatheightset` VARCHAR(255) NULL DEFAULT NULL,
  `lumbarsupport` VARCHAR(255) NULL DEFAULT NULL,
  `shouldersupport` VARCHAR(255) NULL DEFAULT NULL,
  `fseatautoset` VARCHAR(255) NULL DEFAULT NULL,
  `sbackrestset` VARCHAR(255) NULL DEFAULT NULL,
  `sseatset` VARCHAR(255) NULL DEFAULT NULL,
  `bseathandset` VARCHAR(255) NULL DEFAULT NULL,
  `bseatautoset` VARCHAR(255) NULL DEFAULT NULL,
  `heatfseat` VARCHAR(255) NULL DEFAULT NULL,
  `heatbseat` VARCHAR(255) NULL DEFAULT NULL,
  `seatwind` VARCHAR(255) NULL DEFAULT NULL,
  `seatmassage` VARCHAR(255) NULL DEFAULT NULL,
  `bseatdown` VARCHAR(255) NULL DEFAULT NULL,
  `bseatdownscale` VARCHAR(255) NULL DEFAULT NULL,
  `thirdseat` VARCHAR(255) NULL DEFAULT NULL,
  `frontarm` VARCHAR(255) NULL DEFAULT NULL,
  `behindarm` VARCHAR(255) NULL DEFAULT NULL,
  `fglassstand` VARCHAR(255) NULL DEFAULT NULL,
  `bglassstand` VARCHAR(255) NULL DEFAULT NULL,
  `trunk` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`security` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `tpms` VARCHAR(255) NULL DEFAULT NULL,
  `tpms0` VARCHAR(255) NULL DEFAULT NULL,
  `seatbelt` VARCHAR(255) NULL DEFAULT NULL,
  `driverairbag` VARCHAR(255) NULL DEFAULT NULL,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `subdriverairbag` VARCHAR(255) NULL DEFAULT NULL,
  `psideairbag` VARCHAR(255) NULL DEFAULT NULL,
  `bsideairbag` VARCHAR(255) NULL DEFAULT NULL,
  `pheadairbag` VARCHAR(255) NULL DEFAULT NULL,
  `bheadairbag` VARCHAR(255) NULL DEFAULT NULL,
  `lapairbag` VARCHAR(255) NULL DEFAULT NULL,
  `iso` VARCHAR(255) NULL DEFAULT NULL,
  `latch` VARCHAR(255) NULL DEFAULT NULL,
  `eas` VARCHAR(255) NULL DEFAULT NULL,
  `innercl` VARCHAR(255) NULL DEFAULT NULL,
  `rke` VARCHAR(255) NULL DEFAULT NULL,
  `startnokey` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`techset` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `autopark` VARCHAR(255) NULL DEFAULT NULL,
  `playhelp` VARCHAR(255) NULL DEFAULT NULL,
  `activebs` VARCHAR(255) NULL DEFAULT NULL,
  `activesteer` VARCHAR(255) NULL DEFAULT NULL,
  `lcd` VARCHAR(255) NULL DEFAULT NULL,
  `snooperscope` VARCHAR(255) NULL DEFAULT NULL,
  `acc` VARCHAR(255) NULL DEFAULT NULL,
  `camera` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`topic_attentionCar` (
  `brandid` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`wheelstop` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `cid` INT NULL DEFAULT 0,
  `creator` VARCHAR(255) NULL DEFAULT NULL,
  `createtime` DATETIME NULL DEFAULT NULL,
  `updatetime` DATETIME NULL DEFAULT NULL,
  `typeofpbrake` VARCHAR(255) NULL DEFAULT NULL,
  `typeofbbrake` VARCHAR(255) NULL DEFAULT NULL,
  `typeofsbrake` VARCHAR(255) NULL DEFAULT NULL,
  `typeofpwheel` VARCHAR(255) NULL DEFAULT NULL,
  `typeofbwheel` VARCHAR(255) NULL DEFAULT NULL,
  `typeofspwheel` VARCHAR(255) NULL DEFAULT NULL,
  `description` TEXT NULL,
  `ext1` VARCHAR(255) NULL DEFAULT NULL,
  `ext2` VARCHAR(255) NULL DEFAULT NULL,
  `ext3` VARCHAR(255) NULL DEFAULT NULL,
  `ext4` VARCHAR(255) NULL DEFAULT NULL,
  `ext5` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata`.`years` (
  `oname` VARCHAR(255) NULL DEFAULT NULL,
  `imgurl` VARCHAR(500) NULL DEFAULT NULL,
  `carModelId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL DEFAULT NULL,
  `factoryId` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  `isopen` INT NULL DEFAULT 0,
  `isstop` INT NULL DEFAULT 0,
  `description` TEXT NULL,
  `dataUrl` VARCHAR(500) NULL DEFAULT NULL,
  `openTime` DATETIME NULL DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ==================== autodata238 ====================
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_0` (
  `questionId` INT NULL DEFAULT 0,
  `userId` INT NULL DEFAULT 0,
  `nickName` VARCHAR(255) NULL DEFAULT NULL,
  `userHead` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `isBest` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_1` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_2` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_3` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_4` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_5` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_6` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_7` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_8` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_answer_9` LIKE `autodata238`.`ask_import_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_import_question` (
  `userId` INT NULL DEFAULT 0,
  `nickName` VARCHAR(255) NULL DEFAULT NULL,
  `userHead` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `content` TEXT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `topicId` INT NULL DEFAULT 0,
  `officalId` INT NULL DEFAULT 0,
  `typeId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_0` (
  `questionId` INT NULL DEFAULT 0,
  `content` TEXT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `isBest` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_1` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_2` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_3` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_4` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_5` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_6` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_7` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_8` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_answer_9` LIKE `autodata238`.`ask_yiche_answer_0`;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_brand` (
  `brandId` INT NULL DEFAULT 0,
  `brandName` VARCHAR(255) NULL DEFAULT NULL,
  `topicId` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_car` (
  `brandId` INT NULL DEFAULT 0,
  `brandName` VARCHAR(255) NULL DEFAULT NULL,
  `carModelId` INT NULL DEFAULT 0,
  `carModelName` VARCHAR(255) NULL DEFAULT NULL,
  `topicId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_question` (
  `content` TEXT NULL,
  `carModelId` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  `tag` VARCHAR(255) NULL DEFAULT NULL,
  `createTime` DATETIME NULL DEFAULT NULL,
  `userName` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `parseId` INT NULL DEFAULT 0,
  `questionId` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_tag` (
  `tagCode` VARCHAR(255) NULL DEFAULT NULL,
  `typeId` INT NULL DEFAULT 0,
  `tagName` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`ask_yiche_task` (
  `pageUrl` VARCHAR(500) NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `groupId` INT NULL DEFAULT 0,
  `brandId` INT NULL DEFAULT 0,
  `tag` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`cheshi_chexi` (
  `min_index` INT NULL DEFAULT 0,
  `max_index` INT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`china_car` (
  `year_name` VARCHAR(255) NULL DEFAULT NULL,
  `yid` INT NULL DEFAULT 0,
  `car_modelid` INT NULL DEFAULT 0,
  `cs_yid` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`cw_news_get_cs_final` (
  `newsid` INT NOT NULL AUTO_INCREMENT,
  `questionId` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `user_headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `short_title` VARCHAR(255) NULL DEFAULT NULL,
  `abstract0` TEXT NULL,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  `redirUrl` VARCHAR(500) NULL DEFAULT NULL,
  `updateUser` VARCHAR(255) NULL DEFAULT NULL,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` VARCHAR(255) NULL DEFAULT NULL,
  `derivation_type` INT NULL DEFAULT 0,
  `news_nature` VARCHAR(255) NULL DEFAULT NULL,
  `bid` INT NULL DEFAULT 0,
  `serid` INT NULL DEFAULT 0,
  `pbid` INT NULL DEFAULT 0,
  `pserid` INT NULL DEFAULT 0,
  `spserid` INT NULL DEFAULT 0,
  `car_yearid` INT NULL DEFAULT 0,
  `Source` VARCHAR(255) NULL DEFAULT NULL,
  `Oldurl` VARCHAR(500) NULL DEFAULT NULL,
  `yc_user` VARCHAR(255) NULL DEFAULT NULL,
  `output_status` INT NULL DEFAULT 0,
  `online_url` VARCHAR(500) NULL DEFAULT NULL,
  `cs` VARCHAR(255) NULL DEFAULT NULL,
  PRIMARY KEY (`newsid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`cw_news_get_final` (
  `newsid` INT NOT NULL AUTO_INCREMENT,
  `questionId` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `user_id` INT NULL DEFAULT 0,
  `nickname` VARCHAR(255) NULL DEFAULT NULL,
  `user_headUrl` VARCHAR(500) NULL DEFAULT NULL,
  `headUrl_s` VARCHAR(500) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `short_title` VARCHAR(255) NULL DEFAULT NULL,
  `abstract0` TEXT NULL,
  `content` TEXT NULL,
  `answer_num` INT NULL DEFAULT 0,
  `visit_num` INT NULL DEFAULT 0,
  `follow_num` INT NULL DEFAULT 0,
  `elite` INT NULL DEFAULT 0,
  `create_time` DATETIME NULL DEFAULT NULL,
  `status` INT NULL DEFAULT 0,
  `award` INT NULL DEFAULT 0,
  `redirUrl` VARCHAR(500) NULL DEFAULT NULL,
  `updateUser` VARCHAR(255) NULL DEFAULT NULL,
  `updateTime` DATETIME NULL DEFAULT NULL,
  `forumIds` VARCHAR(255) NULL DEFAULT NULL,
  `fprovince` INT NULL DEFAULT 0,
  `fcity` INT NULL DEFAULT 0,
  `fkeywords` VARCHAR(255) NULL DEFAULT NULL,
  `derivation_type` INT NULL DEFAULT 0,
  `news_nature` VARCHAR(255) NULL DEFAULT NULL,
  `bid` INT NULL DEFAULT 0,
  `serid` INT NULL DEFAULT 0,
  `pbid` INT NULL DEFAULT 0,
  `pserid` INT NULL DEFAULT 0,
  `spserid` INT NULL DEFAULT 0,
  `car_yearid` INT NULL DEFAULT 0,
  `Source` VARCHAR(255) NULL DEFAULT NULL,
  `Oldurl` VARCHAR(500) NULL DEFAULT NULL,
  `yc_user` VARCHAR(255) NULL DEFAULT NULL,
  `output_status` INT NULL DEFAULT 0,
  `online_url` VARCHAR(500) NULL DEFAULT NULL,
  PRIMARY KEY (`newsid`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`newsCsData_2013` (
  `yearsName` VARCHAR(255) NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` DATETIME NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `zz` VARCHAR(255) NULL DEFAULT NULL,
  `ly` VARCHAR(255) NULL DEFAULT NULL,
  `cs` VARCHAR(255) NULL DEFAULT NULL,
  `main_id` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `yid` INT NULL DEFAULT 0,
  `carModelId` INT NULL DEFAULT 0,
  `news_id` INT NULL DEFAULT 0,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`newsCsData_final` (
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsTime` DATETIME NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `yearsName` VARCHAR(255) NULL DEFAULT NULL,
  `title` VARCHAR(255) NULL DEFAULT NULL,
  `zz` VARCHAR(255) NULL DEFAULT NULL,
  `ly` VARCHAR(255) NULL DEFAULT NULL,
  `cs` VARCHAR(255) NULL DEFAULT NULL,
  `type` INT NULL DEFAULT 0,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `yid` INT NULL DEFAULT 0,
  `carModelId` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  `news_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`newsCsData_time` (
  `newstime` DATETIME NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`newsData` (
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` DATETIME NULL DEFAULT NULL,
  `newsType` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`newsData_2013` (
  `yid` INT NULL DEFAULT 0,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` DATETIME NULL DEFAULT NULL,
  `newsType` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `carModelId` INT NULL DEFAULT 0,
  `news_id` INT NULL DEFAULT 0,
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`newsData_final` (
  `transferred` VARCHAR(255) NULL DEFAULT NULL,
  `id` INT NOT NULL AUTO_INCREMENT,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsUrl` VARCHAR(500) NULL DEFAULT NULL,
  `newsHtml` TEXT NULL,
  `newsTime` DATETIME NULL DEFAULT NULL,
  `yid` VARCHAR(255) NULL DEFAULT NULL,
  `newsType` INT NULL DEFAULT 0,
  `page_index` INT NULL DEFAULT 0,
  `main_id` INT NULL DEFAULT 0,
  `carModelId` INT NULL DEFAULT 0,
  `news_id` INT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS `autodata238`.`newsData_time` (
  `newstime` DATETIME NULL DEFAULT NULL,
  `listUrl` VARCHAR(500) NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ==================== syspoll ====================
CREATE TABLE IF NOT EXISTS `syspoll`.`vote_group` (
  `Group_ID` INT NULL DEFAULT 0,
  `Group_Name` VARCHAR(255) NULL DEFAULT NULL,
  `Group_CreateDate` DATETIME NULL DEFAULT NULL,
  `Group_VoteID` VARCHAR(255) NULL DEFAULT NULL,
  `Group_Describe` TEXT NULL,
  `Group_Status` TINYINT(1) NULL DEFAULT 0,
  `Group_TypeID` INT NULL DEFAULT 0,
  `Group_ExpirationTime` DATETIME NULL DEFAULT NULL,
  `Group_Picture` VARCHAR(500) NULL DEFAULT NULL,
  `Group_ReadUrl` VARCHAR(500) NULL DEFAULT NULL,
  `Group_ReadTitle` VARCHAR(255) NULL DEFAULT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ==================== views ====================
-- Cw_userBdo reads `usertemp`, UserTempBdo writes `userTemp`: one table on a case-insensitive server.
CREATE OR REPLACE VIEW `almerex_user`.`usertemp` AS SELECT * FROM `almerex_user`.`userTemp`;
-- UnFollowedLogDAO.createViewFollow's union of the cw_followed shards; getFollowedLogByDate0 bounds the date itself.
CREATE OR REPLACE VIEW `almerex_user`.`follow_record` AS
  SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_0` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_1` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_2` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_3` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_4` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_5` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_6` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_7` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_8` WHERE status=0 AND type=1
  UNION ALL SELECT user_id, DATE(create_time) AS log_time FROM `almerex_user`.`cw_followed_9` WHERE status=0 AND type=1;
