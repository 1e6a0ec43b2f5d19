#!/usr/bin/env bash
# Installs (where missing) and starts MariaDB on 127.0.0.1:3306 and memcached on 127.0.0.1:11211,
# creates the user almerex/almerex and loads src/main/resources/sql/schema.sql. Safe to run twice.
set -e
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1 || ! command -v memcached >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server memcached >/dev/null
fi
if ! mysqladmin -uroot ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  [ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql >/dev/null
  (mysqld_safe --user=mysql --bind-address=127.0.0.1 --port=3306 --sql-mode=NO_ENGINE_SUBSTITUTION >/dev/null 2>&1 &)
  for i in $(seq 60); do mysqladmin -uroot ping >/dev/null 2>&1 && break; sleep 1; done
fi
if ! (exec 3<>/dev/tcp/127.0.0.1/11211) 2>/dev/null; then
  memcached -d -u memcache -l 127.0.0.1 -p 11211 -m 64
  sleep 1
fi
mysql -uroot <<'SQL'
CREATE USER IF NOT EXISTS 'almerex'@'localhost' IDENTIFIED BY 'almerex';
CREATE USER IF NOT EXISTS 'almerex'@'127.0.0.1' IDENTIFIED BY 'almerex';
GRANT ALL PRIVILEGES ON *.* TO 'almerex'@'localhost';
GRANT ALL PRIVILEGES ON *.* TO 'almerex'@'127.0.0.1';
FLUSH PRIVILEGES;
-- the code writes '' into DATETIME columns and omits columns on insert, as MySQL 5 allowed
SET GLOBAL sql_mode='NO_ENGINE_SUBSTITUTION';
SQL
if [ -f src/main/resources/sql/schema.sql ]; then
  mysql -uroot < src/main/resources/sql/schema.sql
  # score tables by month (cw_user_action_total_{year}{month}, as ScoreUtil names them): this month and the next
  for m in "$(date +%Y)$(date +%-m)" "$(date -d '+1 month' +%Y)$(date -d '+1 month' +%-m)"; do
    mysql -uroot -e "CREATE TABLE IF NOT EXISTS almerex_user.cw_user_action_total_$m LIKE almerex_user.cw_user_action_total_0"
  done
fi
echo "services up: MariaDB 127.0.0.1:3306, memcached 127.0.0.1:11211"
