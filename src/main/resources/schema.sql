CREATE TABLE IF NOT EXISTS jdh_level2 (
    id VARCHAR(32) PRIMARY KEY,
    audit_state INT,
    founder VARCHAR(32),
    party_committee_id VARCHAR(32),
    school_union_id VARCHAR(32),
    school_union_time VARCHAR(32),
    school_union_opinion VARCHAR(500),
    school_files TEXT,
    files TEXT,
    unit_id VARCHAR(32),
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS jdh_level2_state (
    id INT PRIMARY KEY,
    name VARCHAR(100),
    color VARCHAR(20),
    type INT
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS sys_user (
    id VARCHAR(32) PRIMARY KEY,
    username VARCHAR(100)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS sys_unit (
    id VARCHAR(32) PRIMARY KEY,
    name VARCHAR(100),
    unionid VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS sys_union (
    id VARCHAR(32) PRIMARY KEY,
    unionname VARCHAR(100)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS jdh2_gzzl (
    fromid VARCHAR(32)
) DEFAULT CHARSET = utf8mb4;
CREATE TABLE IF NOT EXISTS sys_file (
    id VARCHAR(32) PRIMARY KEY,
    filepath VARCHAR(500)
) DEFAULT CHARSET = utf8mb4;
